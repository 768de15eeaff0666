/*
 * Shows a promotion screen whose button opens the store listing for this package name with ".pro"
 * appended.
 */
package com.brisazo.velmebex.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.brisazo.velmebex.R

class PromoPremiumActivity : AppCompatActivity()  {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.promo_layout)
        findViewById<Button>(R.id.buyNowBtn).setOnClickListener { v ->
            val uri = Uri.parse("market://details?id=$packageName.pro")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
        }
    }

}
