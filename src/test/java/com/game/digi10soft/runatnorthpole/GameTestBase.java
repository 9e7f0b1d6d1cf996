package com.game.digi10soft.runatnorthpole;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import org.junit.Before;

/**
 * Starts libGDX headless once, with a mocked GL that compiles every shader, an 800x480 window
 * with a fixed 1/60 s frame, a touch that tests switch on, and mocked audio. Each test then gets
 * a freshly created game.
 */
public abstract class GameTestBase {

    static InputProcessor processor;
    static boolean touched;
    static Music music;
    SantaRunnimg game;
    ActionResolver resolver;

    @Before
    public void startGame() throws Exception {
        if (Gdx.app == null) {
            // The preferences go under user.home: keep them out of the player's own.
            System.setProperty("user.home", new File("target").getAbsolutePath());
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.updatesPerSecond = -1;
            new HeadlessApplication(new ApplicationAdapter() {}, config);
        }
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // A texture with a handle is really released by dispose, so leaks can be counted.
        when(gl.glGenTexture()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1))
                .when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1))
                .when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
        Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
        when(graphics.getWidth()).thenReturn(800);
        when(graphics.getHeight()).thenReturn(480);
        when(graphics.getDeltaTime()).thenReturn(1 / 60f);
        Gdx.graphics = graphics;
        Input input = mock(Input.class, withSettings().stubOnly());
        doAnswer(i -> processor = i.getArgument(0)).when(input).setInputProcessor(any());
        when(input.getInputProcessor()).thenAnswer(i -> processor);
        when(input.justTouched()).thenAnswer(i -> touched);
        Gdx.input = input;
        Audio audio = mock(Audio.class, withSettings().stubOnly());
        music = mock(Music.class);
        when(audio.newMusic(any())).thenReturn(music);
        when(audio.newSound(any())).thenAnswer(i -> mock(Sound.class, withSettings().stubOnly()));
        Gdx.audio = audio;

        ScrollHandler.PIPE_GAP = 1;
        GameScreen.gamePaused = false;
        GameScreen.isSoundOn = true;
        set(GameScreen.class, "sx", 0f);
        set(GameScreen.class, "sy", 0f);
        resolver = mock(ActionResolver.class);
        game = new SantaRunnimg(resolver);
        game.create();
        MainMenuScreen.prefs.clear();
        MainMenuScreen.prefs.flush();
    }

    void frames(int n) {
        for (int i = 0; i < n; i++)
            game.render();
    }

    void seconds(float s) {
        frames(Math.round(s * 60));
    }

    /** One frame with a tap, as GameScreen polls it. */
    void tap() {
        touched = true;
        frames(1);
        touched = false;
    }

    /** Presses and releases at a point of the 800x480 world, through the current stage. */
    void press(float x, float y) {
        processor.touchDown((int) x, (int) (480 - y), 0, Input.Buttons.LEFT);
        processor.touchUp((int) x, (int) (480 - y), 0, Input.Buttons.LEFT);
    }

    void menu() {
        game.setScreen(game.mainMenuScreen);
    }

    /** The game screen, shown as the menu's Play shows it. */
    GameScreen run() {
        game.setScreen(game.gameScreen);
        return game.gameScreen;
    }

    ScrollHandler scroller() throws Exception {
        return (ScrollHandler) get(game.gameScreen, "scroller");
    }

    Santa santa() throws Exception {
        return (Santa) get(GameScreen.class, "santa");
    }

    static Object get(Object owner, String name) throws Exception {
        return field(owner, name).get(owner instanceof Class ? null : owner);
    }

    static void set(Object owner, String name, Object value) throws Exception {
        field(owner, name).set(owner instanceof Class ? null : owner, value);
    }

    private static Field field(Object owner, String name) throws Exception {
        Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
