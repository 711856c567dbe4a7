// Stand-in for AdMob's adapter class: only its name is used, as the key of the network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
