package com.game.digi10soft.runatnorthpole;

/**
 * Platform services the game asks for: the exit popup, the privacy policy page and the
 * interstitial ad. Each platform's start hands its own one to SantaRunnimg.
 */
public interface ActionResolver {

    void showExitPopUp();

    void policyPage();

    void showOrLoadInterstital();

    void callInterstitialAd();
}
