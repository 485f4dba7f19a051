// Stand-in for the Chartboost SDK's Chartboost (the real SDK can't be had here): core only names it.
package com.chartboost.sdk;

public class Chartboost {
}
