/*
 * Captures each photo through the camera into a temporary file. It then downscales the photo,
 * shows it in the next preview slot and stores it as Base64 in listCapturedImage, which the
 * thumbnail adapter reads as well. Submitting first checks the picture count and the remark.
 * goToVerify then joins the checklist answers and opens FinalInspectionViewActivity for a result.
 * An "OK" from that screen either inserts a local database row or starts AsyncInspectionData,
 * depending on MODE. Both saving paths read pictures 0 to 2 by index. On success, both clear the
 * task and return to HomeActivity.
 */
package com.app.nic.millerinspection.activity;

import Adapter.CustomeAdapter;

import Database.DatabaseAccessI;

import Helper.CapturedImage;

import Utility.Constant;
import Utility.GenericFileProvider;

import Webservices.WebService;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;
import com.app.nic.millerinspection.activity.view.FinalInspectionViewActivity;
import com.app.nic.millerinspection.databinding.ActivityInspectionPictureBinding;
import com.app.nic.millerinspection.databinding.ItemCapturedImageBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import multi_lang.BaseActivity;

/**
 * Last step of an inspection: three pictures and a remark, checked on the verify screen, then
 * stored for a later upload (offline) or sent at once (MODE "1").
 */
public class InspectionPictureActivity extends BaseActivity {

    /**
     * onActivityResult dispatches on these request codes, so they only need to differ from one
     * another.
     */
    private static final int REQUEST_CAPTURE = 101;
    private static final int REQUEST_SPEECH = 102;
    private static final int REQUEST_VERIFY = 103;
    /**
     * Used by both the submit check and the capture handler: at three pictures capturing is
     * disabled, and saving reads indices 0 to 2.
     */
    private static final int MAX_PICTURE = 3;
    /**
     * The smallest side that decodeScaledBitmap aims to keep while halving. It is a lower bound
     * for the downsampling, not a maximum size.
     */
    private static final int MAX_PICTURE_SIDE = 640;

    private ActivityInspectionPictureBinding binding;
    private TextView tvActionBarKmsYear;
    private LinearLayout layoutActionBarBackBtn, lLayoutSyncBtn;
    private String strCenterCode, strCenterName, strLatitude, strLongitude, strNodalID, device_id,
            strInspectorName, strIfRange, appMode, strInspectionType, device_date, strRemark,
            strFinalAnswer, strResponse;
    private File photoFile;
    /**
     * Preview slots filled in capture order, indexed by the list size taken before each add.
     */
    private ImageView[] imageViews;
    /**
     * Base64 JPEGs in capture order. capturedImageAdapter holds this same list instance.
     */
    private ArrayList<CapturedImage> listCapturedImage = new ArrayList<>();
    private CapturedImageAdapter capturedImageAdapter;
    private DatabaseAccessI databaseAccess;
    /**
     * Created in onPreExecute and dismissed in onPostExecute of the upload task.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInspectionPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActionActionBar();

        // Extras are looked up by exact key, including the mixed-case LIVE_lONGITUDE. A missing
        // extra gives null, and strCenterName, strInspectionType and appMode are dereferenced
        // below without a null check.
        strCenterCode = getIntent().getStringExtra("CENTER_CODE");
        strCenterName = getIntent().getStringExtra("CENTER_NAME");
        strLatitude = getIntent().getStringExtra("LIVE_LATTITUDE");
        strLongitude = getIntent().getStringExtra("LIVE_lONGITUDE");
        strNodalID = getIntent().getStringExtra("NODAL_ID");
        device_id = getIntent().getStringExtra("DEVICE_ID");
        strInspectorName = getIntent().getStringExtra("NAME");
        strIfRange = getIntent().getStringExtra("IFRANGE");
        appMode = getIntent().getStringExtra("MODE");
        strInspectionType = getIntent().getStringExtra("INSPECTION_TYPE");

        imageViews = new ImageView[]{binding.imgOne, binding.imgTwo, binding.imgThree};
        capturedImageAdapter = new CapturedImageAdapter(listCapturedImage);
        binding.recyclerViewImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewImg.setAdapter(capturedImageAdapter);

        // The year label is best-effort: any database error is printed and the label stays unset.
        try {
            databaseAccess = DatabaseAccessI.getInstance(this);
            databaseAccess.open();
            tvActionBarKmsYear.setText("खरीफ वर्ष : " + databaseAccess.getKms_Year());
            databaseAccess.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // CENTER_NAME is expected as name$extra. With code "12" and name "Mill$Block", a VG
        // inspection shows "12. Mill(Block)". For VG, a name without "$" makes array[1] throw.
        String[] array = strCenterName.split("\\$");
        if (strInspectionType.equalsIgnoreCase("VG")) {
            binding.tvCenterNameCode.setText(strCenterCode + ". " + array[0] + "(" + array[1] + ")");
        } else {
            binding.tvCenterNameCode.setText(strCenterCode + ". " + array[0]);
        }
        binding.tvInspectorNamePic.setText(strInspectorName);
        // MODE "1", trimmed and in any case, means online mode. Any other value is treated as
        // offline, both here and in onActivityResult.
        if (appMode.trim().equalsIgnoreCase("1")) {
            Drawable img = getResources().getDrawable(R.drawable.ic_online);
            binding.tvInspectorNamePic.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        } else {
            Drawable img = getResources().getDrawable(R.drawable.ic_offline_mode);
            binding.tvInspectorNamePic.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }
        getSystemDate();
        getVersionInfo();

        binding.btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                captureImage();
            }
        });

        binding.btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks a recognizer for free-form Hindi (hi-IN). onActivityResult puts the first
                // result into the remark box, replacing any typed text.
                Intent intentSpeech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intentSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intentSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi-IN");
                startActivityForResult(intentSpeech, REQUEST_SPEECH);
            }
        });

        binding.btnSubmitCheckList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strRemark = binding.txtIRemark.getText().toString().trim();
                // The picture count is checked before the remark, so only the first missing item
                // is reported.
                if (listCapturedImage.size() < MAX_PICTURE) {
                    alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.please_capture_three_photo), R.drawable.ic_warning);
                } else if (strRemark.equalsIgnoreCase("")) {
                    alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.please_enter_remark), R.drawable.ic_warning);
                } else {
                    goToVerify();
                }
            }
        });
    }

    /**
     * Creates an empty temporary JPEG in the app's external pictures directory and asks the camera
     * to write into it through a content URI. photoFile stays in a field so that onActivityResult
     * can decode the same path. If the file cannot be created, no camera is launched.
     */
    private void captureImage() {
        try {
            photoFile = File.createTempFile("IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), ".jpg",
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Uri photoUri = GenericFileProvider.getUriForFile(this, "com.app.nic.millerinspection.provider", photoFile);
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Grants the camera app permission to write to that content URI.
        intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intentCamera, REQUEST_CAPTURE);
    }

    /**
     * Serialises the checklist as comma-separated "questionId-value" pairs; answers Q1=Yes and
     * Q2=5 give "Q1-Yes,Q2-5". No escaping is applied, so a "," or "-" inside a value passes
     * through unchanged.
     */
    private void goToVerify() {
        StringBuilder stringBuilder = new StringBuilder();
        // Reads a static list on CustomeAdapter, so the checklist screen must have filled it
        // earlier in this process.
        for (int i = 0; i < CustomeAdapter.editModelArrayList.size(); i++) {
            if (i > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(CustomeAdapter.editModelArrayList.get(i).getQuestionID() + "-" + CustomeAdapter.editModelArrayList.get(i).getEditTextValue());
        }
        strFinalAnswer = stringBuilder.toString();

        Intent intentVerify = new Intent(InspectionPictureActivity.this, FinalInspectionViewActivity.class);
        intentVerify.putExtra("NODAL_ID", strNodalID);
        intentVerify.putExtra("CENTER_CODE", strCenterCode);
        intentVerify.putExtra("CENTER_NAME", strCenterName);
        intentVerify.putExtra("FINAL_INSPECTION", strFinalAnswer);
        intentVerify.putExtra("INSPECTION_DATE", device_date);
        intentVerify.putExtra("LATITUDE", strLatitude);
        intentVerify.putExtra("LONGITUDE", strLongitude);
        intentVerify.putExtra("REMARK", strRemark);
        intentVerify.putExtra("DEVICEID", device_id);
        intentVerify.putExtra("MODE", appMode);
        intentVerify.putExtra("INSPECTION_TYPE", strInspectionType);
        // Started for a result. Only RESULT_OK together with a RESPONSE extra of "OK" leads to
        // saving.
        startActivityForResult(intentVerify, REQUEST_VERIFY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, recognizer or verification screen leaves every field and view
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAPTURE) {
            Bitmap bitmap = decodeScaledBitmap(photoFile.getAbsolutePath());
            // A null decode, for example an unreadable file, ignores the capture. The size check
            // keeps a late fourth result from indexing past imageViews.
            if (bitmap != null && listCapturedImage.size() < MAX_PICTURE) {
                // The slot index is read before the add, so the first photo goes to imgOne (index
                // 0) and the third to imgThree (index 2).
                imageViews[listCapturedImage.size()].setImageBitmap(bitmap);
                listCapturedImage.add(new CapturedImage(Base64.encodeToString(getBytesFromBitmap(bitmap), Base64.NO_WRAP)));
                capturedImageAdapter.notifyItemInserted(listCapturedImage.size() - 1);
                binding.btnCapture.setEnabled(listCapturedImage.size() < MAX_PICTURE);
            }
        } else if (requestCode == REQUEST_SPEECH && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (result != null && result.size() > 0) {
                binding.txtIRemark.setText(result.get(0));
            }
        } else if (requestCode == REQUEST_VERIFY && data != null && "OK".equalsIgnoreCase(data.getStringExtra("RESPONSE"))) {
            if (appMode.trim().equalsIgnoreCase("1")) {
                new AsyncInspectionData().execute();
            } else {
                saveInspection();
            }
        }
    }

    /**
     * First reads only the image dimensions, then doubles sampleSize while both sides divided by
     * the doubled value stay at least 640. For 4000x3000: 2000x1500 passes (2), 1000x750 passes
     * (4), 500x375 fails, so sampleSize is 4 and the result is about 1000x750. If the bounds
     * cannot be read, the loop does not run and the second decode also fails.
     */
    private Bitmap decodeScaledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= MAX_PICTURE_SIDE && options.outHeight / (sampleSize * 2) >= MAX_PICTURE_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Re-encodes at JPEG quality 70, so the stored Base64 is the scaled image, not the
        // camera's file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    private void saveInspection() {
        // -1 marks failure. It remains if the insert throws or if the insert itself returns -1,
        // and only then is the retry alert shown.
        long value = -1;
        try {
            databaseAccess = DatabaseAccessI.getInstance(this);
            databaseAccess.open();
            // Reads the three pictures by index, relying on the submit check that three were
            // captured.
            value = databaseAccess.insertIntoInspectionData(strNodalID, strCenterCode, strCenterName, device_date,
                    strLatitude, strLongitude, listCapturedImage.get(0).getBase64Image(), listCapturedImage.get(1).getBase64Image(),
                    listCapturedImage.get(2).getBase64Image(), device_id, strRemark, strFinalAnswer, strIfRange);
            databaseAccess.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (value == -1) {
            alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.trg_again), R.drawable.ic_warning);
        } else {
            goToHome();
        }
    }

    private void goToHome() {
        Intent intentHome = new Intent(InspectionPictureActivity.this, HomeActivity.class);
        intentHome.putExtra("NODALID", strNodalID);
        intentHome.putExtra("NAME", strInspectorName);
        // NEW_TASK together with CLEAR_TASK removes this activity and every earlier one in the
        // task, so pressing Back on the home screen cannot return to a submitted inspection.
        intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentHome);
        finish();
    }

    private void getSystemDate() {
        Date c = Calendar.getInstance().getTime();
        // The yyyy-MM-dd form is what is stored and sent. The on-screen label shows the same day
        // as dd/MM/yyyy.
        device_date = new SimpleDateFormat("yyyy-MM-dd").format(c);
        binding.tvEntrydate.setText(new SimpleDateFormat("dd/MM/yyyy").format(c));
    }

    private void getVersionInfo() {
        String version;
        try {
            // Falls back to Constant.APP_VERSION if the package lookup fails. The label reads
            // v<version>-<RELEASED_DATE>.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = Constant.APP_VERSION;
        }
        binding.tvVersionH.setText("v" + String.format("%s", version) + "-" + Constant.RELEASED_DATE);
    }

    /**
     * Replaces the action bar with custom_action_bar. onCreate must call this before it sets the
     * year label, because tvActionBarKmsYear is assigned only here. The sync button is made
     * INVISIBLE, so it still takes up its space.
     */
    public void getActionActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        View view = getSupportActionBar().getCustomView();
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        lLayoutSyncBtn = view.findViewById(R.id.lLayoutSync);
        tvActionBarKmsYear = view.findViewById(R.id.tvActionBarKmsYear);
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lLayoutSyncBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Dismissable alert for validation and failure messages; its button only closes it.
     */
    public void alertDialog(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(InspectionPictureActivity.this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Cannot be cancelled, so its button is the only way out, and that button goes home and clears
     * the task.
     */
    public void alertDialogSuccessOk(String strTitle, String strMessage, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(InspectionPictureActivity.this).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(strMessage);
        alertDialog.setIcon(icon);
        alertDialog.setButton(getResources().getString(R.string.ok_hindi), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                goToHome();
            }
        });
        alertDialog.show();
    }

    /**
     * Runs the upload on a worker thread. The reply is passed back through the strResponse field,
     * not the task's return value, which is null.
     */
    public class AsyncInspectionData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(InspectionPictureActivity.this);
            pd.setTitle(R.string.saving_data);
            pd.setIcon(R.drawable.ic_app_icon);
            pd.setMessage(getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            strResponse = WebService.setInspectionEntryDetails(strNodalID, strCenterCode, device_date,
                    strLatitude, strLongitude, listCapturedImage.get(0).getBase64Image(), listCapturedImage.get(1).getBase64Image(),
                    listCapturedImage.get(2).getBase64Image(), device_id, strRemark, strFinalAnswer,
                    "setInspectionEntryDetails", InspectionPictureActivity.this);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // Replies are matched in order: FAIL, ALREADYENTERED, WSFAIL, then any reply whose
                // first comma-separated part is OK, so "OK,123" counts as success. Every other
                // reply shows the upload-failure alert. A null reply throws inside the try and is
                // only printed, so no message appears.
                if (strResponse.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(InspectionPictureActivity.this, getResources().getString(R.string.unable_to_connect_to_server), Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (strResponse.equalsIgnoreCase("ALREADYENTERED")) {
                    alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.alreadyentered), R.drawable.ic_warning);
                } else if (strResponse.equalsIgnoreCase("WSFAIL")) {
                    alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.trg_again), R.drawable.ic_warning);
                } else if (strResponse.split(",")[0].equalsIgnoreCase("OK")) {
                    alertDialogSuccessOk(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.data_upload_successfully), R.drawable.ic_success);
                } else {
                    alertDialog(getResources().getString(R.string.app_name_splash), getResources().getString(R.string.data_upload_failurey), R.drawable.ic_warning);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Shows the stored pictures as thumbnails in a horizontal list, decoding the Base64 JPEG again
     * on every bind. Being static, it holds no reference to the activity.
     */
    private static class CapturedImageAdapter extends RecyclerView.Adapter<CapturedImageAdapter.ViewHolder> {
        private final ArrayList<CapturedImage> listImage;

        CapturedImageAdapter(ArrayList<CapturedImage> listImage) {
            this.listImage = listImage;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemCapturedImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // NO_WRAP matches the flag used when the pictures were encoded.
            byte[] bytes = Base64.decode(listImage.get(position).getBase64Image(), Base64.NO_WRAP);
            holder.itemBinding.ivCaptured.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }

        @Override
        public int getItemCount() {
            return listImage.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemCapturedImageBinding itemBinding;

            ViewHolder(ItemCapturedImageBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
