// Stand-in for the GDT (Tencent) ads SDK's ADListener (the real SDK can't be had here): core only names it.
package com.qq.e.comm.adevent;

public interface ADListener {
}
