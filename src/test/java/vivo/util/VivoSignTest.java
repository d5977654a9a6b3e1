package vivo.util;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vivo.sdk.OrderItem;

@RunWith(RobolectricTestRunner.class)
public class VivoSignTest {

    static String sign(String amount) {
        return VivoSign.createPayInfo("uid", new OrderItem("no1", "itemId_0", "", amount, "desc", "title", null)).signature;
    }

    @Test
    public void signsNonEmptyFieldsInKeyOrderWithTheKey() {
        // md5("appId=YOUR_VIVO_APP_ID&cpOrderNumber=no1&...&title=title&" + md5("YOUR_VIVO_APP_KEY")), no notifyUrl
        assertEquals("baba5214a8298500fbd7e89bb44b8372", sign("600"));
        assertNotEquals(sign("600"), sign("700"));
    }
}
