/*
 * Checks ConfigMessageUtil, which rebuilds its message-type table on reload() and answers
 * MessageType lookups by type id. With no stored setting, the shipped props file is read. A
 * SettingBean with id "ConfigMessage" pointing at a local file makes reload() read that file
 * instead. The @After deletes that setting and reloads, so each test starts from the shipped
 * table.
 */
package com.yy.leopard.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.db.utils.SettingBeanDaoUtil;
import com.yy.leopard.entities.SettingBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** How each message type shows comes from the shipped props file, or from a newer downloaded one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class ConfigMessageUtilTest {

    @After
    public void reloadShipped() {
        SettingBeanDaoUtil.deleteSetting("ConfigMessage");
        ConfigMessageUtil.reload();
    }

    @Test
    public void theShippedFileDescribesTheMessageTypes() {
        // Reloads so the table comes from the shipped file, whatever was loaded before.
        ConfigMessageUtil.reload();
        ConfigMessage_MessageType text = ConfigMessageUtil.MessageType("10001");
        assertEquals("10001", text.getTypeId());
        assertEquals("100", text.getViewStyle());
        assertEquals(1, text.getNeedHeader());
        assertEquals(3, text.getNeedNotice());
    }

    @Test
    public void anUnknownOrEmptyTypeGetsAnEmptyDescription() {
        // Unknown and empty ids both return an object whose fields are null, not null itself, so
        // callers can read it without a check.
        assertNull(ConfigMessageUtil.MessageType("no-such-type").getTypeId());
        assertNull(ConfigMessageUtil.MessageType("").getTypeId());
    }

    @Test
    public void aDownloadedVersionComesBeforeTheShippedOne() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ConfigMessage.props");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Same props format as the shipped file: a [MessageType] section whose keys are type
            // ids and whose values are JSON, here giving 10001 view style 900 and isHide 1.
            out.write(("[MessageType]\n10001={\"typeId\":\"10001\",\"viewStyle\":\"900\",\"needHeader\":0,\"needNotice\":0,\"isHide\":1,\"needReplace\":0}\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        SettingBean downloaded = new SettingBean();
        downloaded.setId("ConfigMessage");
        downloaded.setLocalPath(file.getAbsolutePath());
        downloaded.setVersion(2);
        SettingBeanDaoUtil.saveSetting(downloaded);

        // Nothing changes until reload(); saving the setting alone leaves the loaded table as it
        // was.
        ConfigMessageUtil.reload();
        ConfigMessage_MessageType text = ConfigMessageUtil.MessageType("10001");
        assertEquals("900", text.getViewStyle());
        // getIsHide returns a boxed Integer, so it is compared with Integer.valueOf(1).
        assertEquals(Integer.valueOf(1), text.getIsHide());
    }
}
