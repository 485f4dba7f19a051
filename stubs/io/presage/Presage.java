// Stand-in for the Ogury (Presage) SDK's Presage entry point (the real SDK can't be had here): only what core calls.
package io.presage;

public class Presage {
    private static final Presage instance = new Presage();

    public static Presage getInstance() {
        return instance;
    }
}
