/*
 * Describes one ad network: the class and config key used to find it, the credentials, the adapter
 * that serves it and a class from its SDK.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 Information about a supported ad network.
 */
public interface AdNetworkInfo {
	/**
	 @return the name of the class that getTargetClass gives, to look it up by name.
	 */
	String getTargetClassName();

	/**
	 @return the key of the network's section in the config.
	 */
	String getConfigKey();

	Request.AuthCredentials getCredentials();

	/**
	 @return AdapterBase instance for the ad network.
	 */
	AdapterBase getAdapter();

	/**
	 @return a class from the ad network's SDK.
	 */
	Class getTargetClass();
}
