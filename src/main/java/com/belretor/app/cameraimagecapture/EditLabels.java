/*
 * Lets the user correct a set of numbered markers placed on an image. It receives the bitmap and a
 * list of marker points as intent extras, and redraws all markers onto a fresh copy of the bitmap
 * after every change. Each tap removes every marker near the touch point or, if none is near,
 * appends a new marker. count and the on-screen counter follow each change. Saving writes the
 * marked copy and the untouched original under external storage, then opens GateBatchListActivity
 * for the consignment id held statically there. The marker list, the bitmaps and count are shared
 * between the touch handler, draw_circle and SaveImage.
 */
package com.belretor.app.cameraimagecapture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.GateBatchListActivity;
import com.belretor.app.activity.LoginActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class EditLabels extends AppCompatActivity{
    /**
     * The points are in bitmap pixel coordinates, and their list order sets the number drawn in
     * each circle.
     */
    private ArrayList<onTouch_XY_cordinates> All_cordinates;
    private Bitmap tempBitmap,mutableBitmap;
    private TextView textview;
    /**
     * count starts at the list size and is changed alongside every add or remove. SaveImage also
     * uses it in the output file name.
     */
    private int count;
    private ImageView imageview;
    private Bitmap bmp;
    private Paint  paint = new Paint ();
    private Paint paint_text = new Paint ();
    private Canvas canvas ,tempCanvas;
    private int width, height;
    private Button Save_image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

               setContentView(R.layout.edit_labels);
               Toolbar toolbar = findViewById(R.id.toolbar);
               setSupportActionBar(toolbar);
               getSupportActionBar().setDisplayShowTitleEnabled(true);
               setTitle("Edit Lables");
               getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            textview=(TextView) findViewById(R.id.count_tv);
            imageview=(ImageView) findViewById(R.id.image);
            Save_image=(Button) findViewById(R.id.btnSave);
            Save_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mutableBitmap holds the latest draw_circle output, so the saved image
                    // includes the current markers. draw_circle already ran in onCreate, so the
                    // bitmap is never unset here.
                    SaveImage(mutableBitmap);
                    Intent intent=new Intent(EditLabels.this,  GateBatchListActivity.class);
                    intent.putExtra(AppConstants.CONSIGNMENT_ID,GateBatchListActivity.consignmentId);
                    startActivity(intent);
                }
            });



        Display d = getWindowManager().getDefaultDisplay();

        Point size = new Point();
        d.getSize(size);
        width = size.x;
        height = size.y;
        // Using the screen width for both sides makes the image view a square as wide as the
        // display.
        imageview.getLayoutParams().height = width;
        imageview.getLayoutParams().width = width;
        imageview.requestLayout();


        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(114, 15, 27));
        paint.setStrokeWidth(1.5f);

        paint_text.setTextAlign(Paint.Align.CENTER);
        paint_text.setTextSize(11);
        paint_text.setColor(Color.parseColor("#273896"));

        // The "list" and "image" extras are used without a null check, so the caller must supply
        // both.
        All_cordinates=getIntent().getParcelableArrayListExtra("list");
        count =All_cordinates.size();
        textview.setText(""+count);

        bmp=getIntent().getParcelableExtra("image");
        tempBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.RGB_565);
        // The first draw shows the markers received from the caller before any touch.
        draw_circle(bmp);

        imageview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

            // map the touch point from view coordinates to bitmap coordinates
            float origin_image_scale=(float) bmp.getWidth()/ imageview.getWidth();
              int origin_height= bmp.getHeight();
              int immageview_height=imageview.getHeight();
              float resize_x=event.getX()* origin_image_scale;
              float resize_y=event.getY()* origin_image_scale ;
              process_editing(resize_x,resize_y);
                view.invalidate();


                return false;
            }
        });

    }


     /**
      * Every label within 20 bitmap pixels of the touch is removed in one tap; if none is hit, a
      * new label is added at the touch.
      */
     private void process_editing(float resize_x,float resize_y) {
         onTouch_XY_cordinates onTouch_XY_cordinates=new onTouch_XY_cordinates();
         ArrayList<onTouch_XY_cordinates> tobe_remove=new ArrayList < onTouch_XY_cordinates > ();
        String staus="outside";
         // Every marker within the radius is collected, so overlapping markers are removed
         // together. staus ends up with the result for the last marker, but the add branch is
         // reached only when nothing was collected.
         for (int i=0;i<All_cordinates.size ();i++) {
             onTouch_XY_cordinates A_cordinates = All_cordinates.get(i);
             float x_cordinate = A_cordinates.getX_cordinate();
             float y_cordinate = A_cordinates.getY_cordinate();
             // The hit radius of 20 is larger than the drawn radius of 12. E.g. a marker at
             // (100,100) and a touch at (112,116) give 144+256 = 400 ≤ 400, so the marker is
             // removed.
             if (isInside(x_cordinate,y_cordinate,20,resize_x,resize_y) ) {
                 tobe_remove.add(A_cordinates);
                 staus="inside";
             } else {
                 staus="outside";
             }
         }
         // a tap on existing labels removes them, otherwise a new label is added
         if (tobe_remove.size()>0){
             for (int i=0;i<tobe_remove.size();i++){
                 onTouch_XY_cordinates d=tobe_remove.get(i);
                 // The class does not override equals, so contains and remove match the exact
                 // object collected above.
                 if(All_cordinates.contains(d)) {
                     All_cordinates.remove(d);
                     count--;
                 }
             }

             // Redrawing starts again from bmp, so removed circles disappear and the remaining
             // markers are renumbered in list order.
             draw_circle(bmp);
         } else if (staus=="outside"){
             // The new point goes to the end of the list, so it gets the highest number.
             onTouch_XY_cordinates.setX_cordinate(resize_x);
             onTouch_XY_cordinates.setY_cordinate(resize_y);
             All_cordinates.add(onTouch_XY_cordinates);
             count++;
             draw_circle(bmp);
         }


    }
    private void draw_circle(Bitmap bmp) {
                // Each redraw copies the untouched bmp, which itself is never drawn on. This is
                // why SaveImage can write bmp as the original.
                mutableBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
                tempCanvas = new Canvas(mutableBitmap);
                tempCanvas.drawBitmap(mutableBitmap, 0, 0, null);
                int index =1;
                for (int i=0;i<All_cordinates.size();i++){
                    onTouch_XY_cordinates onTouch_XY_cordinates=All_cordinates.get(i);
                    float a=onTouch_XY_cordinates.getX_cordinate();
                    float b=onTouch_XY_cordinates.getY_cordinate();
                    // A fill pass and then a stroke pass at radius 12 give a grey disc with a
                    // green ring. These calls overwrite the paint style and colour set in
                    // onCreate.
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.parseColor("#dbdbdb"));
                    tempCanvas.drawCircle(a,b, 12, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.parseColor("#8BB63F"));
                    tempCanvas.drawCircle(a, b, 12, paint);
                    // Align.CENTER centres the number horizontally. The 3 px baseline shift
                    // roughly centres the 11 px text vertically.
                    tempCanvas.drawText(index+"", a, b + 3, paint_text);
                    index++;
                }
                imageview.setImageDrawable(new BitmapDrawable(getResources(), mutableBitmap));
                imageview.invalidate();
                textview.setText(""+count);
    }
    public void SaveImage(Bitmap bitmap1) {
        // Scaling to the same width and height yields a bitmap of the same size.
        Bitmap bc=Bitmap.createScaledBitmap(bitmap1,bitmap1.getWidth(),bitmap1.getHeight(),true);
        Bitmap org_bmp=Bitmap.createScaledBitmap(bmp,bmp.getWidth(),bmp.getHeight(),true);
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.getAbsolutePath()+"/WoodLogCount_IMAGES");
        File folder = new File(dir +"/Output_images");
        File folder1 = new File(dir +"/Original_images");
        FileOutputStream fos=null;
        FileOutputStream fos1=null;
        // mkdir creates only one level, so the parent folder has to exist before the two
        // subfolders are made.
        if (!dir.exists()) {
            dir.mkdir();
        }
        if (!folder.exists()) {
            folder.mkdir();
        }
        if (!folder1.exists()) {
            folder1.mkdir();
        }
        String serialTime = "";

        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpDate;
        simpDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        serialTime = simpDate.format(date);
        // The output name depends only on count, so a later save with the same count replaces the
        // file. The original's name carries a timestamp to the second.
        File file = new File(folder, "Image_Count_" + count + ".PNG");
        File file1 = new File(folder1, "Original_Image" + serialTime + ".PNG");
        try
        {
          fos = new FileOutputStream(file);
          fos1=new FileOutputStream(file1);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            closeStream(fos);
            return;
        }


        Bitmap output = Bitmap.createBitmap(bc.getWidth(), bc

                .getHeight(), bc.getConfig());
        Canvas canvas = new Canvas(output);
        // JPEG has no alpha channel, so any transparent pixels are first filled with white. Both
        // images are compressed as JPEG at quality 100.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bc, 0, 0, null);

        output.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        closeStream(fos);
        Bitmap output1 = Bitmap.createBitmap(org_bmp.getWidth(), org_bmp.getHeight(), org_bmp.getConfig ());
        Canvas canvas1 = new Canvas( output1 );
        canvas1.drawColor(Color.WHITE);
        canvas1.drawBitmap(org_bmp, 0, 0, null);

        output1.compress(Bitmap.CompressFormat.JPEG, 100, fos1);
        closeStream(fos1);
        Toast.makeText(this, "Image Saved...!!!", Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.batch_list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.change_password) {
            Intent i = new Intent(EditLabels.this, ChangePassword.class);
            startActivity(i);
            return true;
        } else if (id == R.id.action_settings) {
            //clear data from SharePref
            Util.clearStringPreferences(EditLabels.this, getString(R.string.username));
            Util.clearStringPreferences(EditLabels.this, getString(R.string.password));
            Intent i = new Intent(EditLabels.this, LoginActivity.class);
            startActivity(i);
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }




    /**
     * A null stream is ignored, so this can be called after an open has failed.
     */
    private void closeStream(FileOutputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //    ---------------------Check If Clicked Inside Circle-------------
    private boolean isInside(float circle_x, float circle_y, float rad, float x, float y) {
        // Comparing squared distances avoids a square root, and points exactly on the radius count
        // as inside.
        return (x - circle_x) * (x - circle_x) +
                (y - circle_y) * (y - circle_y) <= rad * rad;
    }

}
