package unnamed;

import static org.junit.Assert.assertEquals;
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
    public void versionsCompareNumericallyPartByPart() {
        assertTrue(StringUtils.compareVersion("2.0.1.1", "2.0.10") < 0);
        assertTrue(VersionUtils.compareVersion("2.0.1.1", "2.0.1") > 0);
        assertEquals(0, StringUtils.compareVersion("2.0.1.1", "2.0.1.1.0"));
        assertEquals(0, StringUtils.compareVersion("2.0.1.1", null));
    }

    @Test
    public void amountsAndPricesAreCheckedForSignAndDecimals() {
        assertFalse(StringUtils.isInvalidNumber("10.125"));
        assertTrue(StringUtils.isInvalidNumber("10.1255"));
        assertTrue(StringUtils.isInvalidNumber("0"));
        assertTrue(StringUtils.isInvalidNumber("1e3"));
        assertFalse(StringUtils.isInvalidAmount("100.50"));
        assertTrue(StringUtils.isInvalidAmount("100.505"));
    }

    @Test
    public void numbersFormatWithUnitsSignsAndCurrencies() {
        assertEquals("1.23亿", AmountFormatter.formatWithUnit("123456789", 2));
        assertEquals("2万", StringUtils.formatWithUnit("15000", 0));
        assertEquals("950", StringUtils.formatWithUnit("950", 0));
        assertEquals("1000", StringUtils.formatNumber("1000.00"));
        assertEquals("+0.12", StringUtils.formatChange("0.12"));
        assertEquals("-1.50%", StringUtils.formatChange("-1.50%"));
        assertEquals("--", StringUtils.formatChange("--"));
        assertEquals("1.23%", StringUtils.formatPercent(0.0123));
        assertEquals("港币", AmountFormatter.formatAmount("2"));
        assertEquals("1", StringUtils.getMoneyTypeCode("美圆"));
    }
}
