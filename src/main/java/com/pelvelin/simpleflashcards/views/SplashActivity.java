package com.pelvelin.simpleflashcards.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.ActivitySplashBinding;

/**
 * The launcher: shows the splash for a moment, then opens HomeActivity and closes itself.
 */
public class SplashActivity extends AppCompatActivity {

    /** Set once the rate dialog has been shown in this process, so Home does not show it again. */
    public static boolean isRated = false;

    private static final long SPLASH_DELAY = 1500;

    ActivitySplashBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        handler.postDelayed(this::openHome, SPLASH_DELAY);
    }

    private void openHome() {
        if (isFinishing()) return;
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
