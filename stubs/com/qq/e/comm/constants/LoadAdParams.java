// Stand-in for the GDT (Tencent) ads SDK's LoadAdParams (the real SDK can't be had here): core only names it.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
