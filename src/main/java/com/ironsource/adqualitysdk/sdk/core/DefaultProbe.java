/*
 * Every identifier it reports comes from the one constant HIDDEN, and getAdapter wraps that same
 * constant in a DecodingResolver, so subclasses inherit identical answers. getTargetClass resolves
 * the class by name at run time and turns ClassNotFoundException into NoClassDefFoundError.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Descriptor of the SDK's default network (CheckRegistry.newDefaultCheck), and the base of the descriptors of
 * the networks that the code hides. Their names, marker classes and keys are hidden values, blank in this copy.
 */
public class DefaultProbe implements AdNetworkInfo {

    /** A hidden value: blank in this copy. */
    private static final String HIDDEN = "";

    @Override
    public String getTargetClassName() {
        return HIDDEN;
    }

    @Override
    public String getConfigKey() {
        return HIDDEN;
    }

    @Override
    public Request.AuthCredentials getCredentials() {
        // A new credentials object is built on each call.
        return new Request.AuthCredentials(HIDDEN, HIDDEN);
    }

    /** No bridge of its own: the adapter that ties to no SDK. */
    @Override
    public AdapterBase getAdapter() {
        return new DecodingResolver(HIDDEN);
    }

    /**
     * The network's marker class. Only its hidden name (getTargetClassName) names it, so it is loaded by that name;
     * when it is absent this fails as a direct class reference would.
     */
    @Override
    public Class getTargetClass() {
        try {
            // The one-argument forName uses this class's loader and runs the class's static
            // initializers.
            return Class.forName(getTargetClassName());
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(getTargetClassName());
        }
    }
}
