// Stand-in for the Ogury (Presage) SDK's Ogury (the real SDK can't be had here): core only names it.
package com.ogury.sdk;

public class Ogury {
}
