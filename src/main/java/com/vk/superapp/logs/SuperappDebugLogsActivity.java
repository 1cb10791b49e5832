/*
 * Hosts a DebugLogsFragment. It themes itself from a design flag read through the superapp
 * bridges, inflates a layout holding a fragment container, then adds the fragment.
 */
package com.vk.superapp.logs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.navigation8.SuperappBridges;

import com.vk.superapp.bridges.SuperappUiDesignBridge;

import debuglogs.DebugLogsFragment;

import superapp.design.BridgeFactory;
import superapp.design.UiDesignBridgeReader;

import kz.belmevo.android.app.R;

public final class SuperappDebugLogsActivity
extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridgeFactory bridgeFactory = SuperappBridges.getSuperappInternalUi();
        SuperappUiDesignBridge superappUiDesignBridge = SuperappBridges.getSuperappUi();
        // The theme is applied before setContentView so the inflated views pick it up; the cast
        // throws ClassCastException if the factory is not a UiDesignBridgeReader.
        this.setTheme(((UiDesignBridgeReader) bridgeFactory).readDesignFlag(superappUiDesignBridge));
        this.setContentView(R.layout.vk_activity_superapp_debug_logs);
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // this check stops a second copy from being added.
        if (this.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, new DebugLogsFragment());
            transaction.commit();
        }
    }
}
