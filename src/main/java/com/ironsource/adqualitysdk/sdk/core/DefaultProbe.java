package com.ironsource.adqualitysdk.sdk.core;

/**
 * Descriptor of the SDK's default network (CheckRegistry.newDefaultCheck), and the base of the descriptors of
 * the networks that the code hides. Their names, marker classes and keys are hidden values, blank in this copy.
 */
public class DefaultProbe implements AdNetworkInfo {

    /** A hidden value: blank in this copy. */
    private static final String HIDDEN = "";

    @Override
    public String getScheme() {
        return HIDDEN;
    }

    @Override
    public String getAuthority() {
        return HIDDEN;
    }

    @Override
    public Request.AuthCredentials getPair() {
        return new Request.AuthCredentials(HIDDEN, HIDDEN);
    }

    /** No bridge of its own: the adapter that ties to no SDK. */
    @Override
    public AdapterBase getConfig() {
        return new DecodingResolver(HIDDEN);
    }

    /**
     * The network's marker class. Only the hidden scheme names it, so it is loaded by that name; when it is
     * absent this fails as a direct class reference would.
     */
    @Override
    public Class getTargetClass() {
        try {
            return Class.forName(getScheme());
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(getScheme());
        }
    }
}
