/*
 * A JUnit runner for the app's tests that builds on Robolectric's runner but leaves
 * org.apache.http out of the instrumented class loader. Only the class loader configuration
 * changes; everything else comes from the parent runner.
 */
package com.obnera.mobapp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/** Robolectric runner that leaves org.apache.http to the libraries (android-all shadows a few of its classes). */
public class MobAppTestRunner extends RobolectricTestRunner {
    public MobAppTestRunner(Class<?> c) throws InitializationError {
        super(c);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod m) {
        // Starts from the default configuration for this test method. doNotAcquirePackage makes
        // the instrumenting loader hand every class under the "org.apache.http." prefix to its
        // parent loader.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(m))
                .doNotAcquirePackage("org.apache.http.").build();
    }
}
