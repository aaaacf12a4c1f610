package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zeroeg.shopping.R;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resources() {
        assertEquals("Item x", RuntimeEnvironment.getApplication().getString(R.string.sc_barcode_find_card_content_description, "x"));
        new PickStatusController(new android.view.View(RuntimeEnvironment.getApplication()), new StatusModel() {}, null);
    }
}
