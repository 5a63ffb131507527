/*
 * Groups eleven test classes so JUnit 4 runs them together as one suite; the class itself holds no
 * code, only the annotations.
 */
package com.ixvalio;

import com.ixvalio.data.monitor.STMonitorDictionaryTest;
import com.ixvalio.messages.AbstractStructureTest;
import com.ixvalio.messages.EnumFieldTest;
import com.ixvalio.messages.codec.BinaryCodecTest;
import com.ixvalio.messages.codec.ByteProtocolTest;
import com.ixvalio.messages.fields.DateFieldTest;
import com.ixvalio.messages.fields.UserIDTest;
import com.ixvalio.monitoring.AverageDataMonitorTest;
import com.ixvalio.st.common.data.utils.DataUtilTest;
import com.ixvalio.st.common.data.utils.MarketDataSnapshotUtilTest;
import com.ixvalio.st.common.data.utils.ScaledDecimalUtilTest;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * The Suite runner runs the classes in the SuiteClasses array in the order listed, so a test class
 * must be added to that array to run as part of this suite.
 */
@RunWith(value = org.junit.runners.Suite.class)
@Suite.SuiteClasses(value = { AverageDataMonitorTest.class, AbstractStructureTest.class, DataUtilTest.class, STMonitorDictionaryTest.class, EnumFieldTest.class, UserIDTest.class,
		BinaryCodecTest.class, DateFieldTest.class, MarketDataSnapshotUtilTest.class, ByteProtocolTest.class, ScaledDecimalUtilTest.class })
public class DataxchgTestSuite {

}
