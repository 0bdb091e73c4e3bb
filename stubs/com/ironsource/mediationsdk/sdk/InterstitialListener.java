package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Stand-in for IronSource's interstitial listener. */
public interface InterstitialListener {
    void a(IronSourceError error);

    void b();

    void d(IronSourceError error);

    void e();

    void f();

    void g();

    void i();
}
