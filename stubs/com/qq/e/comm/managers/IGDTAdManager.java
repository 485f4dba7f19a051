// Stand-in for the GDT (Tencent) ads SDK's IGDTAdManager (the real SDK can't be had here): core only names it.
package com.qq.e.comm.managers;

public interface IGDTAdManager {
}
