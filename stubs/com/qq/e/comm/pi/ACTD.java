// Stand-in for the GDT (Tencent) ads SDK's ACTD (the real SDK can't be had here): core only names it.
package com.qq.e.comm.pi;

public interface ACTD {
}
