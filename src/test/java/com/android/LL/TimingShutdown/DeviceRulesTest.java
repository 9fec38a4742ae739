package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import com.android.LL.TimingShutdown.util.DeviceControlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device rules the app rests on: remote text, version change, ringer modes. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRulesTest extends AppTest {

	@Test
	public void unescapeTurnsEscapedControlCharactersIntoRealOnes() {
		assertEquals("a\nb\tc\bd\re\ff", DeviceControlUtils.unescape("a\\nb\\tc\\bd\\re\\ff"));
		assertEquals("plain", DeviceControlUtils.unescape("plain"));
	}

	@Test
	public void versionChangesOnFirstStartAndOnANewVersionOnly() {
		assertTrue(DeviceControlUtils.checkVersionChanged(app()));
		assertFalse(DeviceControlUtils.checkVersionChanged(app()));
		prefs("config_data").edit().putString("version_name", "0.9").commit();
		assertTrue(DeviceControlUtils.checkVersionChanged(app()));
		assertEquals("1.0", prefs("config_data").getString("version_name", ""));
	}

	@Test
	public void ringerModeNamesRoundTrip() {
		AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
		for (String name : new String[] { "静音", "振动", "铃声" }) {
			DeviceControlUtils.applyRingerMode(app(), name);
			assertEquals(name, DeviceControlUtils.getRingerModeName(app()));
		}
		DeviceControlUtils.applyRingerMode(app(), "静音");
		DeviceControlUtils.applyRingerMode(app(), "");
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
	}
}
