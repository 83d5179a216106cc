/*
 * Shows a fixed screen in the light or dark style saved in AppPref, with a logo to match and a
 * back button that closes the screen.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ActivityGoodKnownBinding;
import com.ralvilia.manifest.anything.util.AppPref;

public class AboutRuleActivity extends AppCompatActivity {
   ActivityGoodKnownBinding binding;
   Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView so the inflated layout uses
        // it. Any stored value other than "default" gives the dark style.
        if (AppPref.getDayNightTheme(AboutRuleActivity.this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
       binding = DataBindingUtil.setContentView(this, R.layout.activity_good_known);
       context=this;
       onClick();
       // The logo follows the same preference so that it matches the theme chosen above.
       if (AppPref.getDayNightTheme(context).equals("default")) {
           binding.llLogo.setImageResource(R.drawable.manifest);
       }
       else{
           binding.llLogo.setImageResource(R.drawable.dark_1);

       }
    }
   private void onClick()
   {
       binding.back.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
   }

}
