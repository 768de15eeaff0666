package com.velmebex.intro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brisazo.velmebex.R
import te.BackNavigable

/** The first-run intro: shows the premium page; it ends with RESULT_OK as the page decides. */
class IntroActivity : AppCompatActivity(), BackNavigable {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.intro_container, PremiumFragment()).commit()
        }
    }

    override fun isRootScreen(): Boolean = supportFragmentManager.backStackEntryCount == 0

    override fun popScreen() {
        supportFragmentManager.popBackStack()
    }
}
