// Stand-in for the ad SDK's banner view; the app only declares fields of this type.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
