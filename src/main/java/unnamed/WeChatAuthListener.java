/*
 * Handles a WeChat QR-code login: the received QR image is shown in the dialog, and a successful
 * authorization sends its code to the API login with type wx. LoginSubscriber handles that login
 * behind a loading dialog, and failures show the error code as a toast.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.xxxlin.core.utils.ToastUtils;

public final class WeChatAuthListener implements OAuthListener {
   public final BaseFragment fragment;
   public final CommAlertDialog dialog;

   public WeChatAuthListener(BaseFragment fragment, CommAlertDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onAuthFinish(OAuthErrCode errCode, String authCode) {
      if (errCode.getCode() == 0) {
         io.reactivex.rxjava3.core.Observable<LoginResult> request = ApiClient.INSTANCE.login(authCode, "wx");
         // A new loading dialog is created for each attempt and handed to LoginSubscriber together
         // with the fragment.
         LoadingDialog accountDialog = new LoadingDialog(fragment.getHostActivity(), null);
         LoginSubscriber.subscribe(fragment.getContext(), request, new LoginSubscriber(fragment, accountDialog));
      } else {
         ToastUtils.show(errCode.toString());
      }

   }

   @Override
   public final void onQrcodeScanned() {
   }

   @Override
   public final void onAuthGotQrcode(String qrcodePath, byte[] qrcodeImage) {
      ImageView qrcodeView = this.dialog.getVb().getRoot().findViewById(R.id.qrcode_img);
      // Glide.with(fragment) ties the load to the fragment's lifecycle; the raw bytes are decoded
      // into the qrcode_img view in the dialog's layout.
      Glide.with(fragment).load(qrcodeImage).into(qrcodeView);
   }
}
