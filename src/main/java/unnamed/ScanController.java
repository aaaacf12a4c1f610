/*
 * Controls a find-style scan session. It holds the scan listener, settings and task runner, plus a
 * mode and a view that must be assigned before use. onScanResult reads found and itemListUpdated
 * feedback from a JSON string, falling back to defaults for missing keys, and installs it on the
 * mode. stop detaches the listener, disposes the mode, cancels the runner and queues a follow-up
 * task on the default executor.
 */
package unnamed;

import com.zeroeg.shopping.R;

public final class ScanController implements FindController {

    public final ScanListener scanTarget;
    public final ScanSettings settings;
    public final TaskRunner runner;
    public final FeedbackParser feedbackParser;
    public final TaskExecutor dispatcher;
    public final TaskScheduler executor;

    public ScanMode mode;
    public ScanView view;
    /**
     * getCount returns this as is. Nothing shown here changes it from 0.
     */
    public int itemCount;

    public ScanController(ScanListener scanTarget, ScanSettings settings, TaskRunner runner) {
        this.scanTarget = scanTarget;
        this.settings = settings;
        this.runner = runner;
        this.feedbackParser = new FeedbackParser();
        // The dispatcher is a separate executor created with 8, while the executor field points at
        // the shared default TaskExecutor.
        this.dispatcher = new TaskExecutor(8);
        this.executor = TaskExecutor.DEFAULT;
    }

    @Override
    public final int getCount() {
        return itemCount;
    }

    public final ScanView getView() {
        ScanView view = this.view;
        // getView and the methods below throw an uninitialized error if their field was never
        // assigned.
        if (view != null) {
            return view;
        }
        Utils.throwUninitialized("view");
        throw null;
    }

    public final void onScanResult(String result) {
        ScanMode mode = this.mode;
        if (mode != null) {
            JsonData json = new JsonData(result);
            // The default found feedback vibrates and plays the found sound. The default
            // list-update feedback only vibrates.
            FeedbackConfig defaultFound = new FeedbackConfig(new VibrationConfig(), new SoundConfig(R.raw.sc_barcode_find_found));
            FeedbackConfig defaultItemListUpdated = new FeedbackConfig(new VibrationConfig(), null);
            // A key that is present is parsed from its JSON object, and an absent key uses the
            // matching default. So "{}" installs both defaults.
            FeedbackConfig found = json.has("found") ? FeedbackJson.parse(json.getObject("found"), null, null) : defaultFound;
            FeedbackConfig itemListUpdated = json.has("itemListUpdated") ? FeedbackJson.parse(json.getObject("itemListUpdated"), null, null) : defaultItemListUpdated;
            FindFeedbackConfig feedback = new FindFeedbackConfig();
            // The feedback object's own found and itemListUpdated configs are released before they
            // are replaced.
            feedback.found.release();
            feedback.found = found;
            feedback.itemListUpdated.release();
            feedback.itemListUpdated = itemListUpdated;
            mode.setFeedback(feedback);
        } else {
            Utils.throwUninitialized("mode");
            throw null;
        }
    }

    @Override
    public final void stop() {
        ScanMode mode = this.mode;
        if (mode == null) {
            Utils.throwUninitialized("mode");
            throw null;
        }
        // The listener is removed before the mode is disposed.
        mode.listeners.remove(this.scanTarget);
        mode.dispose();
        // The runner is cancelled only after the mode is disposed. The ControllerTask with index 0
        // is then run on the shared default executor.
        this.runner.cancel();
        ControllerTask task = new ControllerTask(this, 0);
        ((TaskExecutor)this.executor).execute(task);
    }
}
