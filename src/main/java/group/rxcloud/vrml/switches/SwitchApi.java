package group.rxcloud.vrml.switches;

import java.util.function.Supplier;

/**
 * Switch convenient api definitions
 */
interface SwitchApi {
    /**
     * Get switch value
     *
     * @param switchKey key
     * @return whether the switch is on (enabled)
     */
    boolean getSwitch(Switches.SwitchKey switchKey);

    /**
     * If the switch is on (enabled), run the runnable
     *
     * @param switchKey key
     * @param runnable  runnable
     */
    void runWithSwitch(String switchKey,
                       Runnable runnable) throws Throwable;

    /**
     * If the switch is on (enabled), run the runnable
     *
     * @param switchKey key
     * @param runnable  runnable
     */
    void runWithSwitch(Switches.SwitchKey switchKey,
                       Runnable runnable) throws Throwable;

    /**
     * If the switch is on (enabled), use the supplier to compute a result
     *
     * @param switchKey key
     * @param supplier  supplier
     * @param <T>       result type
     * @return supplied result if switch is on
     */
    <T> T callWithSwitch(String switchKey,
                         Supplier<T> supplier);

    /**
     * If the switch is on (enabled), use the supplier to compute a result
     *
     * @param switchKey key
     * @param supplier  supplier
     * @param <T>       result type
     * @return supplied result if switch is on
     */
    <T> T callWithSwitch(Switches.SwitchKey switchKey,
                         Supplier<T> supplier);

    /**
     * If the switch is on (enabled), use the supplier to compute a result, otherwise use the default result
     *
     * @param switchKey key
     * @param supplier  supplier
     * @param <T>       result type
     * @return supplied result if switch is on, otherwise defaultValue
     */
    <T> T callWithSwitchOrDefault(String switchKey,
                                  Supplier<T> supplier,
                                  T defaultValue);

    /**
     * If the switch is on (enabled), use the supplier to compute a result, otherwise use the default result
     *
     * @param switchKey key
     * @param supplier  supplier
     * @param <T>       result type
     * @return supplied result if switch is on, otherwise defaultValue
     */
    <T> T callWithSwitchOrDefault(Switches.SwitchKey switchKey,
                                  Supplier<T> supplier,
                                  T defaultValue);
}
