/*
 * Process-wide holder of the SDK's shared state: start-up code fills it through the setters, and
 * the game and its channel read it back through the single INSTANCE. Nothing is checked or copied,
 * so a getter returns exactly the object last set, and a caller that changes that object changes
 * it for everyone.
 */
package com.sollarix.psdk;

import android.app.Activity;
import android.app.Application;

import com.sollarix.psdk.adapter.ActivityAdapter;
import com.sollarix.psdk.plugin.IAdTracking;
import com.sollarix.psdk.plugin.IChannel;

import org.json.JSONObject;

public class SollaRix {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this one object.
     */
    private static final SollaRix INSTANCE = new SollaRix();

    private Application application;
    private int gameId;
    private int channelId;
    /**
     * Starts as an empty object rather than null, so key lookups work before setChannelParams is
     * called; JYImplTest adds a ratio key straight into the returned object.
     */
    private JSONObject channelParams = new JSONObject();
    private IChannel channelPlugin;
    private IAdTracking adtPlugin;
    /**
     * Starts as a base ActivityAdapter whose methods are all empty, so forwarded lifecycle calls
     * do nothing until setActivity installs a subclass.
     */
    private ActivityAdapter activity = new ActivityAdapter();
    /**
     * JYImplTest expects each forwarded lifecycle call to use whichever activity is set here at
     * the moment of the call.
     */
    private Activity mainActivity;
    private SollaRixListener listener;

    public static SollaRix getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public JSONObject getChannelParams() {
        return channelParams;
    }

    public void setChannelParams(JSONObject channelParams) {
        this.channelParams = channelParams;
    }

    public IChannel getChannelPlugin() {
        return channelPlugin;
    }

    public void setChannelPlugin(IChannel channelPlugin) {
        this.channelPlugin = channelPlugin;
    }

    public void setAdtPlugin(IAdTracking adtPlugin) {
        this.adtPlugin = adtPlugin;
    }

    /** Where the game's main activity forwards its lifecycle. */
    public ActivityAdapter getActivity() {
        return activity;
    }

    public void setActivity(ActivityAdapter activity) {
        this.activity = activity;
    }

    public Activity getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public SollaRixListener getListener() {
        return listener;
    }

    public void setListener(SollaRixListener listener) {
        this.listener = listener;
    }
}
