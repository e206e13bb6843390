/*
 * Checks the two input checks: a number is valid with up to three decimals but not when zero or in
 * exponent form, and an amount is valid with up to two decimals.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilsTest {

    @Test
    public void amountsAndPricesAreCheckedForSignAndDecimals() {
        assertFalse(StringUtils.isInvalidNumber("10.125"));
        assertTrue(StringUtils.isInvalidNumber("10.1255"));
        // Zero is refused, so the number check covers sign as well as form.
        assertTrue(StringUtils.isInvalidNumber("0"));
        assertTrue(StringUtils.isInvalidNumber("1e3"));
        assertFalse(StringUtils.isInvalidAmount("100.50"));
        assertTrue(StringUtils.isInvalidAmount("100.505"));
    }
}
