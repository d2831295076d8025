/*
 * Gates code on JVM system properties through Boolean.getBoolean, so a switch is on only when the
 * property named by its key equals "true" ignoring case; any other value, or no property, means
 * off. SwitchKey overloads unwrap the key with getKey and delegate to the String forms, and
 * callWithSwitch delegates to callWithSwitchOrDefault with a null default.
 */
package group.rxcloud.vrml.switches;

import java.util.function.Supplier;

/**
 * Switches read from JVM system properties: a switch is on when its key's property is "true"
 */
public class Switches implements SwitchApi {
    /**
     * Switch key, implemented by callers' enums
     */
    public interface SwitchKey {
        /**
         * @return the switch's key
         */
        String getKey();
    }

    @Override
    public boolean getSwitch(Switches.SwitchKey switchKey) {
        // The property is read on every call, so changing it at runtime takes effect on the next
        // check.
        return Boolean.getBoolean(switchKey.getKey());
    }

    @Override
    public void runWithSwitch(String switchKey,
                              Runnable runnable) throws Throwable {
        if (Boolean.getBoolean(switchKey)) {
            runnable.run();
        }
    }

    @Override
    public void runWithSwitch(Switches.SwitchKey switchKey,
                              Runnable runnable) throws Throwable {
        runWithSwitch(switchKey.getKey(), runnable);
    }

    @Override
    public <T> T callWithSwitch(String switchKey,
                                Supplier<T> supplier) {
        // When the switch is off, the supplier is not called and null is returned.
        return callWithSwitchOrDefault(switchKey, supplier, null);
    }

    @Override
    public <T> T callWithSwitch(Switches.SwitchKey switchKey,
                                Supplier<T> supplier) {
        return callWithSwitch(switchKey.getKey(), supplier);
    }

    @Override
    public <T> T callWithSwitchOrDefault(String switchKey,
                                         Supplier<T> supplier,
                                         T defaultValue) {
        // The supplier runs only when the switch is on; a property set to "yes" returns
        // defaultValue without calling it.
        return Boolean.getBoolean(switchKey) ? supplier.get() : defaultValue;
    }

    @Override
    public <T> T callWithSwitchOrDefault(Switches.SwitchKey switchKey,
                                         Supplier<T> supplier,
                                         T defaultValue) {
        return callWithSwitchOrDefault(switchKey.getKey(), supplier, defaultValue);
    }
}
