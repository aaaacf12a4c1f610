/*
 * A Runnable that acts on its controller according to its id.
 */
package unnamed;

/**
 * Work for a ScanController; id 0 resets its item count after stop.
 */
public final class ControllerTask implements Runnable {
    public final ScanController controller;
    public final int id;

    public ControllerTask(ScanController controller, int id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public void run() {
        // Any id other than 0 makes run do nothing.
        if (id == 0) {
            controller.itemCount = 0;
        }
    }
}
