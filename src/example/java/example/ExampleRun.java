/*
 * Drives ExampleActivity through its start-up under Robolectric, as a JUnit test that asserts
 * nothing.
 */
package example;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the example activity under Robolectric, the Android host on this machine. Run it with
 * the README's start command; it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    @Test
    public void start() {
        // setup() runs create, start and resume, so onCreate's prints appear.
        Robolectric.buildActivity(ExampleActivity.class).setup();
    }
}
