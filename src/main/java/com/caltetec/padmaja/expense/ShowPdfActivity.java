/*
 * Lists the names of the .pdf files in the Expense folder on external storage. A tapped file opens
 * in another app that can show PDFs. The click handler reads the name back from the row and
 * rebuilds the path in the same folder. It hands that file over as a FileProvider content URI with
 * read permission.
 */
package com.caltetec.padmaja.expense;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class ShowPdfActivity extends AppCompatActivity {
	@Override
	public boolean onSupportNavigateUp()
	{
		// The action bar's up arrow behaves exactly like the back button.
		onBackPressed();
		return true;
	}
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pdf);
        getSupportActionBar().setTitle(R.string.open_pdf);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ListView listOfPdf=(ListView)findViewById(R.id.pdfListView);
        String path = Environment.getExternalStorageDirectory().toString()+"/Expense";
        Log.d("Files", "Path: " + path);
        File directory = new File(path);
        final ArrayList<String> pdfPath=new ArrayList<>();
        File[] files = directory.listFiles();
        // listFiles() returns null when the folder does not exist yet
        if (files != null) {
            for (int i = 0; i < files.length; i++)
            {
                // The suffix test is case-sensitive, so a file ending in ".PDF" is not listed.
                if(files[i].getName().endsWith(".pdf"))
                    pdfPath.add(files[i].getName());
            }
        }
        // Each row inflates sub_pdf_view and puts the file name into its pdfPath TextView, which
        // the click handler reads back.
        ArrayAdapter<String> pdfAdapter=new ArrayAdapter<>(this,R.layout.sub_pdf_view,R.id.pdfPath);
        pdfAdapter.addAll(pdfPath);
        listOfPdf.setAdapter(pdfAdapter);

        //Listview item click
        listOfPdf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView=(TextView) view.findViewById(R.id.pdfPath);
                File file = new File(Environment.getExternalStorageDirectory()
                        + "/Expense/" + textView.getText());
                // If the file was deleted after the list was built, the tap does nothing.
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // FileProvider throws IllegalArgumentException unless this authority matches a
                    // provider declared in the manifest and the file lies under one of its
                    // configured paths.
                    Uri uri = FileProvider.getUriForFile(getBaseContext(), getApplicationContext().getPackageName() + ".my.package.name.provider", file);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Without this grant the receiving app could not read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Shown when no installed app handles application/pdf.
                        Toast t = Toast.makeText(getBaseContext(),
                                "No Application available to view pdf",
                                Toast.LENGTH_LONG);
                        t.show();
                    }
                }
            }
        });
    }

}
