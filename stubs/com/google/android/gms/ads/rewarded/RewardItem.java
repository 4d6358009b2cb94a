// Stand-in for Google Mobile Ads' RewardItem: the (empty) reward handed to the reward listener.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
