package vivo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vivo.sdk.OrderItem;
import vivo.sdk.RoleInfoBean;

@RunWith(RobolectricTestRunner.class)
public class VivoSignTest {

    static String sign(String amount) {
        RoleInfoBean role = new RoleInfoBean("1", "2", "3", "4", "5", "6", "7");
        return VivoSign.createPayInfo("uid", new OrderItem("no1", "itemId_0", "", amount, "desc", "title", role)).signature;
    }

    @Test
    public void signsNonEmptyFieldsInKeyOrderWithTheKey() {
        // md5("appId=YOUR_VIVO_APP_ID&balance=1&cpOrderNumber=no1&extUid=uid&level=3&orderAmount=600&party=4
        // &productDesc=desc&productName=itemId_0&roleId=5&roleName=6&serverName=7&title=title&vip=2&"
        // + md5("YOUR_VIVO_APP_KEY")), the empty notifyUrl left out
        assertEquals("8bf9a6c74cd9262ef6cc98a138a02756", sign("600"));
        assertEquals("a different amount", false, sign("600").equals(sign("700")));
    }
}
