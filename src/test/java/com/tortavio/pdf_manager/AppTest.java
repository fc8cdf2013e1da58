package com.tortavio.pdf_manager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test starts as a new process would: Robolectric keeps static state between the tests of a
 * run, and work that the last test left on a background thread may still reach it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Reset runs before and after each test. The second run drops state before any late background
     * work can reach it.
     */
    @Before
    @After
    public void resetProcess() throws ReflectiveOperationException {
        AppRunner.reset();
    }
}
