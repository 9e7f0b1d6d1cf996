package com.game.digi10soft.runatnorthpole.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.game.digi10soft.runatnorthpole.ActionResolver;
import com.game.digi10soft.runatnorthpole.MainMenuScreen;
import com.game.digi10soft.runatnorthpole.SantaRunnimg;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Desktop start: an 800x480 LWJGL3 window running the game, with Escape standing for the phone's
 * Back key. Its ActionResolver asks about exiting with a Swing dialog. The privacy policy page and
 * the interstitial ad are plain stand-ins: there is no policy site and no ad network here, so each
 * only prints what was asked.
 */
public class DesktopLauncher implements ActionResolver {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Run at North Pole");
        config.setWindowedMode(800, 480);
        new Lwjgl3Application(new SantaRunnimg(new DesktopLauncher()) {
            @Override
            public void render() {
                // The screens replace the input processor, so the key is read here every frame.
                if (Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE))
                    MainMenuScreen.backPressed = true;
                super.render();
            }
        }, config);
    }

    @Override
    public void showExitPopUp() {
        // Asked on Swing's thread, as the phone's dialog does, so the game goes on behind it: a
        // render thread blocked by the dialog would come back with one frame as long as the wait.
        SwingUtilities.invokeLater(() -> {
            if (JOptionPane.showConfirmDialog(null, "Exit the game?", "Exit",
                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                Gdx.app.exit();
        });
    }

    @Override
    public void policyPage() {
        System.out.println("Stand-in: privacy policy page asked for");
    }

    @Override
    public void showOrLoadInterstital() {
        System.out.println("Stand-in: interstitial ad asked to show or load");
    }

    @Override
    public void callInterstitialAd() {
        System.out.println("Stand-in: interstitial ad called");
    }
}
