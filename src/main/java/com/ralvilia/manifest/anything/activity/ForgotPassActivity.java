/*
 * Runs a three-stage password reset on one screen: request a code by email, verify the code, then
 * set a new password. Which panel is visible decides what the single send button does, and each
 * server reply moves the screen forward by hiding one panel and showing the next. The Email, Token
 * and OTP fields carry values from one stage to the next, so the stages must run in order. Each
 * stage sends one asynchronous request and moves on only when the reply message exactly matches an
 * expected string.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.DefauktReqmodel;
import com.ralvilia.manifest.anything.data.post.postresponse;
import com.ralvilia.manifest.anything.databinding.ActivityForgotPassBinding;
import com.ralvilia.manifest.anything.retrofit.APIService;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPassActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Start empty and are filled as the stages run: Email and Token when the code is requested,
     * OTP once it is verified; all three are sent again when the new password is set.
     */
    String Email = "", Token = "", OTP = "";
    Context context;
    ActivityForgotPassBinding binding;
    APIService mAPIService;
    /**
     * Both start true to match the masked input types and invisible icons set in onCreate; each
     * toggle listener flips its own flag.
     */
    boolean IsNewPasswordMasked = true,IsConfirmPasswordMasked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views use it;
        // any stored value other than "default" gives the Dark style.
        if (AppPref.getDayNightTheme(ForgotPassActivity.this).equals("default")) {
            this.setTheme(R.style.Default);
        } else {
            this.setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pass);
        mAPIService = ApiUtils.getAPIService();
        context = this;
        binding.TxtSignin.setOnClickListener(this);
        binding.llSend.setOnClickListener(this);

        // Both password fields start masked, which the initial true values of the two flags
        // assume.
        binding.etnewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.showHideBtn.setImageResource(R.drawable.ic_invisible);
        binding.etconfirmpas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.showHideBtn1.setImageResource(R.drawable.ic_invisible);

        // A tap flips the state: masked shows plain text with the visible icon, and a second tap
        // masks it again with the invisible icon.
        binding.showHideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsNewPasswordMasked) {
                    IsNewPasswordMasked = false;
                    binding.etnewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.showHideBtn.setImageResource(R.drawable.ic_visible);
                } else {
                    IsNewPasswordMasked = true;
                    binding.etnewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.showHideBtn.setImageResource(R.drawable.ic_invisible);
                }
            }
        });

        // Same toggle as above, for the confirm field and its own flag.
        binding.showHideBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsConfirmPasswordMasked) {
                    IsConfirmPasswordMasked = false;
                    binding.etconfirmpas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.showHideBtn1.setImageResource(R.drawable.ic_visible);
                } else {
                    IsConfirmPasswordMasked = true;
                    binding.etconfirmpas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.showHideBtn1.setImageResource(R.drawable.ic_invisible);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Txt_signin) {
            onBackPressed();
        } else if (id == R.id.ll_send) {
            // The stage is chosen by visibility, checking OTP first, then new password, then
            // email. If none of the three panels is visible, the user only gets the enter-email
            // toast.
            if (binding.llOTP.getVisibility() == View.VISIBLE) {
                // Emptiness is judged on the trimmed text, but the code is sent as typed.
                if (!binding.etOtp.getText().toString().trim().isEmpty()) {
                    SendOtp(Email, Token, binding.etOtp.getText().toString());
                } else {
                    Toast.makeText(context, "Please Enter OTP", Toast.LENGTH_SHORT).show();
                }
            } else if (binding.llNewpass.getVisibility() == View.VISIBLE) {
                String Pass = binding.etnewPass.getText().toString().trim();
                String ConPass = binding.etconfirmpas.getText().toString().trim();
                // Both values are trimmed before they are checked and compared, so "abc " and
                // "abc" count as a match, and the trimmed value is what gets encrypted.
                if (!Pass.equals("") && !ConPass.equals("")) {
                    if (Pass.equals(ConPass)) {
                        try {
                            // The token_Pwd prefix and "-" are added, then the result is encrypted
                            // with the generateKeyPassword key. This is the same encoding
                            // LoginActivity applies before login, so a reset password can later be
                            // used to sign in.
                            Pass = Constant.token_Pwd + "-" + Pass;
                            Pass = Constant.encryptMsg(Pass, Constant.generateKeyPassword());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SetPassWord(Email, Token, OTP, Pass);
                    } else {
                        Toast.makeText(context, "Please Enter Valid PassWord", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Please Enter Valid PassWord", Toast.LENGTH_SHORT).show();
                }
            } else if (binding.llEmail.getVisibility() == View.VISIBLE) {
                // The email is kept in the field because the verify and reset requests send it
                // again.
                Email = binding.etEmail.getText().toString();
                String token1 = "";
                try {
                    // The token is built like the one LoginActivity sends: token, "-", the unique
                    // id, then encrypted with the generateKey key. Token is assigned only after
                    // encryption returns.
                    token1 = Constant.token + "-" + Constant.getUniqueId();
                    token1 = Constant.encryptMsg(token1, Constant.generateKey());
                    Token = token1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SendEmail(Email, token1);
            } else {
                Toast.makeText(context, "Please Enter Email", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*send Email*/
    private void SendEmail(String Email, String Token) {
        // Shows the loader before enqueueing, and both callbacks hide it. On "Email Otp sent" it
        // swaps the email panel for the OTP panel and relabels the button, which makes the next
        // tap a verify. "user not found" clears the field. Any other reply only hides the loader
        // and leaves the email stage in place.
        DefauktReqmodel defauktreqmodel = new DefauktReqmodel(Email, Token);
        Call<postresponse> call = mAPIService.SendOTP(defauktreqmodel);
        binding.progressLoader.setVisibility(View.VISIBLE);
        try {
            call.enqueue(new Callback<postresponse>() {
                @Override
                public void onResponse(Call<postresponse> call, Response<postresponse> response) {
                    if (response.body() != null && response.body().getMessage().equals("Email Otp sent")) {
                        Toast.makeText(context, "OTP Send", Toast.LENGTH_SHORT).show();
                        binding.llEmail.setVisibility(View.GONE);
                        binding.etEmail.setText("");
                        binding.llOTP.setVisibility(View.VISIBLE);
                        binding.TxtSend.setText("Verify OTP");
                    } else if (response.body() != null && response.body().getMessage().equals("user not found")) {
                        binding.etEmail.setText("");
                        Toast.makeText(context, "Please Enter Valid Email", Toast.LENGTH_SHORT).show();
                    }
                    binding.progressLoader.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<postresponse> call, Throwable t) {
                    binding.progressLoader.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            binding.progressLoader.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    /*SendOtpToVerify*/
    private void SendOtp(String Email, String Token, String OTP) {
        // The button is disabled while the verify call runs so repeated taps cannot queue
        // duplicate requests. Both callbacks enable it again.
        binding.llSend.setClickable(false);
        DefauktReqmodel defauktreqmodel = new DefauktReqmodel(Email, Token, OTP);
        Call<postresponse> call = mAPIService.VerifyOTP(defauktreqmodel);
        binding.progressLoader.setVisibility(View.VISIBLE);
        try {
            call.enqueue(new Callback<postresponse>() {
                @Override
                public void onResponse(Call<postresponse> call, Response<postresponse> response) {
                    // On success both password panels are shown and the OTP panel is hidden, so
                    // the next tap takes the new-password branch. The expiry reply is matched
                    // ignoring case, unlike the success reply.
                    if (response.body() != null && response.body().getMessage().equals("Otp verified Successfully")) {
                        Constant.toastShort(context, "Otp verified Successfully");
                        binding.llEmail.setVisibility(View.GONE);
                        // The entered code is stored for SetPassWord before the field is cleared
                        // on the next line.
                        ForgotPassActivity.this.OTP = binding.etOtp.getText().toString();
                        binding.etOtp.setText("");
                        binding.llOTP.setVisibility(View.GONE);
                        binding.llNewpass.setVisibility(View.VISIBLE);
                        binding.llConfirmpass.setVisibility(View.VISIBLE);
                        binding.TxtSend.setText("Reset PassWord");
                    } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("Otp expire or check user")) {
                        binding.etOtp.setText("");
                        Toast.makeText(context, "Otp expire or check user", Toast.LENGTH_SHORT).show();
                    }
                    binding.llSend.setClickable(true);
                    binding.progressLoader.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<postresponse> call, Throwable t) {
                    binding.llSend.setClickable(true);
                    binding.progressLoader.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            binding.progressLoader.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    /*SetPassWord*/
    private void SetPassWord(String Email, String Token, String OTP, String Pass) {
        binding.llSend.setClickable(false);
        // Sends the email, token and verified code from the earlier stages with the encrypted
        // password.
        DefauktReqmodel defauktreqmodel = new DefauktReqmodel(Email, Token, OTP, Pass);
        Call<postresponse> call = mAPIService.resetPassword(defauktreqmodel);
        binding.progressLoader.setVisibility(View.VISIBLE);
        try {
            call.enqueue(new Callback<postresponse>() {
                @Override
                public void onResponse(Call<postresponse> call, Response<postresponse> response) {
                    // The button is enabled again before the reply is checked, so it is usable
                    // after both success and failure.
                    binding.llSend.setClickable(true);
                    if (response.body() != null && response.body().getMessage().equals("Password to reset done")) {
                        Toast.makeText(context, "Password Changed Successfully", Toast.LENGTH_SHORT).show();
                        // The panels go back to the email stage before onBackPressed closes the
                        // screen. Any reply other than the exact success message is reported as a
                        // failure and the password stage stays open.
                        binding.llEmail.setVisibility(View.VISIBLE);
                        binding.etnewPass.setText("");
                        binding.etconfirmpas.setText("");
                        binding.llOTP.setVisibility(View.GONE);
                        binding.llNewpass.setVisibility(View.GONE);
                        binding.llConfirmpass.setVisibility(View.GONE);
                        binding.TxtSend.setText("Reset PassWord");
                        onBackPressed();
                    } else {
                        Toast.makeText(context, "Password Reset Failed", Toast.LENGTH_SHORT).show();
                    }
                    binding.progressLoader.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<postresponse> call, Throwable t) {
                    binding.llSend.setClickable(true);
                    binding.progressLoader.setVisibility(View.GONE);
                    Toast.makeText(context, "on Failed", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            binding.progressLoader.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
