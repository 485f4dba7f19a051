// Stand-in for the Ogury (Presage) SDK's AdConfig (the real SDK can't be had here): core only names it.
package io.presage.common;

public class AdConfig {
}
