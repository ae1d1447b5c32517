/*
 * Home screen with a scrolling list of 1001 table entries, a navigation drawer, a toolbar used as
 * the bar, a floating button and an options menu, plus an in-app update check. onCreate first
 * loads an interstitial into the static AppBar.interstitial slot, which the table and about
 * screens show when they are left. It then builds or reuses a shared update component, requests
 * update info for this package, and registers an install-state listener that onDestroy removes.
 * After that the toolbar is installed as the bar, the list and drawer are wired, and the drawer
 * toggle's indicator is synced with the drawer's current state. Back asks for confirmation instead
 * of leaving directly.
 */
package com.e.table;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import appcompat.CompatActivity;
import appcompat.CompatDelegateImpl;
import appcompat.DecorBar;
import appcompat.DrawerToggle;
import appcompat.ToggleDelegate;
import appcompat.ToolbarBar;

import bar.AppBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import common.ContextHolder;

import errors.InstallError;

import java.util.ArrayList;

import logging.PlayLogger;

import navigation.NavigationListener;

import service.ServiceConnector;

import tasks.ExecutorHolder;
import tasks.ResultTask;
import tasks.SuccessCallback;
import tasks.TaskSource;

import ui.DismissClickListener;
import ui.ExitClickListener;
import ui.FabClickListener;
import ui.InstallStateListener;
import ui.TableAdapter;
import ui.TableClickListener;
import ui.UpdateInfoListener;

import update.RequestTask;
import update.UpdateComponent;
import update.UpdateComponentHolder;
import update.UpdateManager;
import update.UpdateService;

public class MainActivity extends CompatActivity implements NavigationListener {

    public ListView listView;
    /**
     * Raw list of row labels filled in onCreate and handed to TableAdapter.
     */
    public ArrayList items;
    /**
     * Loop counter for building items, left at 1001 once onCreate has run.
     */
    public int index;

    /**
     * Prefix of every row label; the loop adds another space, so row 5 reads "Table of  5" with
     * two spaces.
     */
    public final String tableLabel = "Table of ";

    /**
     * Created with the activity, so the same instance is registered in onCreate and unregistered
     * in onDestroy.
     */
    public final InstallStateListener updateListener = new InstallStateListener(this);

    /**
     * Set in onCreate; onDestroy relies on it being non-null.
     */
    public UpdateManager updateManager;


    public static final int ZERO = 0;

    @Override
    public final void onBackPressed() {


        // Back never closes the screen directly; the dialog's Yes button goes to ExitClickListener
        // and No goes to DismissClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);


        builder.setTitle(R.string.app_name);
        builder.setIcon(R.drawable.warning);
        builder.setMessage("क्या आप ऐप से बाहर निकलना चाहते हैं ? ");


        builder.setPositiveButton("Yes", new ExitClickListener(this, 0));

        builder.setNegativeButton("No", new DismissClickListener(0));


        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Runs the superclass onCreate first and then starts loading the interstitial, so an ad can be
     * ready by the time a later screen is left.
     */
    public final void beginCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBar.loadInterstitial(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        beginCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Updating app when new update comes from google play by using its Google play Library
        // Implementing Update Manager
        UpdateComponent component;
        // Lazy singleton: holding the class lock makes the null test and the creation one step, so
        // two callers cannot each create a component.
        synchronized (UpdateComponentHolder.class)
        { // Even "getInstance" must be synchronized
            if (UpdateComponentHolder.instance == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself when the application context is null.
                ContextHolder holder = new ContextHolder(applicationContext == null ? this
                        : applicationContext, false);
                UpdateComponentHolder.instance = new UpdateComponent(holder);
            }
            component = UpdateComponentHolder.instance;
        }
        updateManager = component.managerProvider.get();

        // Request the update info for this package
        String packageName = updateManager.context.getPackageName();
        UpdateService service = updateManager.service;
        ServiceConnector connector = service.connection;
        ResultTask updateInfoTask;
        // Without a service connection the update task fails at once with InstallError -9, logged
        // only when "PlayCore" allows error level.
        if (connector == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(UpdateService.logger.tag, "onError(%d)", -9));
            }
            InstallError error = new InstallError(-9);
            updateInfoTask = new ResultTask();
            updateInfoTask.setException(error);
        } else {
            UpdateService.logger.info("requestUpdateInfo(%s)", packageName);
            // The request is wrapped twice, as an inner RequestTask for the service and an outer
            // one for the connector. The outer one is posted to the connector's handler, and the
            // returned task comes from the shared TaskSource.
            TaskSource source = new TaskSource();
            RequestTask request = new RequestTask(service, source, packageName, source);
            RequestTask posted = new RequestTask(connector, source, source, request, 2);
            connector.getHandler().post(posted);
            updateInfoTask = source.task;
        }

        // Checks on the main thread whether an update is available
        UpdateInfoListener infoListener = new UpdateInfoListener(this);
        // UpdateInfoListener receives this activity, and its results are delivered through the
        // main executor.
        SuccessCallback callback = new SuccessCallback(ExecutorHolder.MAIN, infoListener);
        // The callback joins the task's listener list before flushListeners runs, so it is part of
        // the list that call processes; in the failed branch the task already holds its exception.
        updateInfoTask.listeners.add(callback);
        updateInfoTask.flushListeners();

        // Start listening for responses from the in-app update API.
        // Registration is done under the manager's lock.
        synchronized (updateManager) {
            updateManager.listeners.register(updateListener);
        }


        Toolbar toolbar = findViewById(R.id.toolbar);

        // Use the toolbar as this activity's bar
        CompatDelegateImpl delegate = getCompatDelegate();
        // Installing the toolbar as the bar is done only when the delegate's host is an Activity.
        if (delegate.host instanceof Activity) {
            delegate.ensureDecor();
            AppBar currentBar = delegate.bar;
            if (currentBar instanceof DecorBar) {
                // A bar supplied by the window decor cannot be replaced by the toolbar, so setup
                // fails here instead of leaving two bars.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The old menu inflater and bar are dropped so that later menu inflation and bar calls
            // go through the new toolbar bar.
            delegate.menuInflater = null;
            if (currentBar != null) {
                currentBar.release();
            }
            delegate.bar = null;
            if (toolbar != null) {
                Object host = delegate.host;
                // The toolbar bar takes the activity's title when the host is an Activity, and
                // otherwise the title stored in the delegate.
                ToolbarBar toolbarBar = new ToolbarBar(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
                delegate.bar = toolbarBar;
                // Window menu callbacks are routed through the toolbar bar; without a toolbar they
                // are cleared.
                delegate.windowCallback.barMenuCallback = toolbarBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.barMenuCallback = null;
            }
            // Rebuilds the options menu so it matches the bar just installed.
            delegate.refreshMenu();
        }


        items = new ArrayList();


        // Builds 1001 labels, for indices 0 through 1000 inclusive.
        for (index = ZERO; index <= 1000; index++) {

            items.add(tableLabel + " " + index);
        }

        listView = findViewById(R.id.listView);

        TableAdapter adapter = new TableAdapter(this, items);

        listView.setAdapter(adapter);


        // Row clicks go to TableClickListener, which receives this activity.
        listView.setOnItemClickListener(new TableClickListener(MainActivity.this, 0));


        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener(this, 0));


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        DrawerToggle toggle = new DrawerToggle(
                this, drawer, toolbar);
        drawer.a(toggle);

        // Sync the drawer indicator with the current state of the start drawer
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        // The position (1.0 or 0.0) and the open or closed description
        // come from the same test, and a missing drawer counts as closed.
        View startDrawer = toggleDrawer.f(Gravity.START);
        // With no start drawer the test counts as false, so the position is 0.0F and the closed
        // description is chosen.
        toggle.setPosition((startDrawer != null ? DrawerLayout.o(startDrawer) : false) ? 1.0F : 0.0F);
        View currentDrawer = toggleDrawer.f(Gravity.START);
        int description = (currentDrawer != null ? DrawerLayout.o(currentDrawer) : false)
                ? toggle.openStateDescription : toggle.closedStateDescription;
        boolean warned = toggle.warnedNoIndicator;
        ToggleDelegate toggleDelegate = toggle.delegate;
        // The warning is logged at most once per toggle, because warnedNoIndicator is set after
        // the first time; it is logged only when the navigation icon is not visible.
        if (!warned && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNoIndicator = true;
        }
        // The indicator is set together with the open or closed description chosen above.
        toggleDelegate.setIndicator(toggle.indicator, description);


        NavigationView navigationView = findViewById(R.id.nav_view);
        // This activity, as the NavigationListener, receives drawer item selections.
        navigationView.setNavigationItemSelectedListener(this);


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate, so the update manager stops calling into
        // this finished activity.
        updateManager.listeners.unregister(updateListener);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav_item, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

            if (item.getItemId() == R.id.nav_share) {
                {

                    // Share sends the app's store page address as plain text through an
                    // ACTION_SEND chooser target.
                    String app_url = "https://play.google.com/store/apps/details?id="+"com.e.table";
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            app_url);
                    shareIntent.setType("text/plain");

                    startActivity(shareIntent);

                }
            }
        else if (item.getItemId() == R.id.nav_privacy_policy) {
            // The privacy policy and rate items each open a web address with ACTION_VIEW.
            intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://policy.example/p/table-privacy-policy.html"));
                startActivity(intent);

            }
        else if(item.getItemId() == R.id.nav_rateUs){

                intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+"com.e.table"));
                startActivity(intent);


            }

        else if (item.getItemId() == R.id.action_about) {


            // The about item opens Main3Activity.
            intent = new Intent(MainActivity.this, Main3Activity.class);
            startActivity(intent);

        }


        // Every item, handled or not, still passes to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
