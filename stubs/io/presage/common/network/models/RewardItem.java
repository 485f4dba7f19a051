// Stand-in for the Ogury (Presage) SDK's RewardItem (the real SDK can't be had here): core only names it.
package io.presage.common.network.models;

public class RewardItem {
}
