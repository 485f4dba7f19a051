package com.ironsource.adqualitysdk.sdk.core;

/**
 Information about a supported ad network.
 */
public interface AdNetworkInfo {
	String getScheme();

	String getAuthority();

	Request.AuthCredentials getPair();

	/**
	 @return AdapterBase instance for the ad network.
	 */
	AdapterBase getConfig();

	/**
	 @return a class from the ad network's SDK.
	 */
	Class getTargetClass();
}
