/*
 * Tests each Switches method against two system properties, one set to "true" and one to "yes",
 * checking that only the first turns a switch on.
 */
package group.rxcloud.vrml.switches;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class SwitchesTest {
    enum Key implements Switches.SwitchKey {
        ON, OFF;

        public String getKey() {
            // Maps each constant to its property name, so ON becomes "test.ON".
            return "test." + name();
        }
    }

    static {
        // Set in a static initializer so both properties exist before any test reads them.
        System.setProperty("test.ON", "true");
        System.setProperty("test.OFF", "yes");
    }

    private final Switches switches = new Switches();

    @Test
    public void getSwitch() {
        assertTrue(switches.getSwitch(Key.ON));
        assertFalse(switches.getSwitch(Key.OFF));
    }

    @Test
    public void runWithSwitch() throws Throwable {
        AtomicInteger runs = new AtomicInteger();
        switches.runWithSwitch("test.ON", runs::incrementAndGet);
        switches.runWithSwitch(Key.OFF, runs::incrementAndGet);
        // Only the runnable under "test.ON" increments the counter, so the count is 1.
        assertEquals(1, runs.get());
    }

    @Test
    public void callWithSwitch() {
        assertEquals("a", switches.callWithSwitch(Key.ON, () -> "a"));
        assertNull(switches.callWithSwitch("test.OFF", () -> "a"));
    }

    @Test
    public void callWithSwitchOrDefault() {
        assertEquals("a", switches.callWithSwitchOrDefault("test.ON", () -> "a", "b"));
        assertEquals("b", switches.callWithSwitchOrDefault(Key.OFF, () -> "a", "b"));
    }
}
