/*
 * Reads status texts, grouped by language and category, from a SQLite database that
 * SQLiteAssetHelper opens from a file packaged with the app. Each of eight languages has a
 * category table and a status table keyed by category id. Callers list a language's categories
 * with getCategoryByLang, then pass the same language code and a chosen category id to
 * getStatusByCategoryId. Both methods map the code to a table through the same if-chain and copy
 * columns by position into model objects.
 */
package status.rockingrohit.com.statusking.databaseHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

import status.rockingrohit.com.statusking.model.CategoryModel;
import status.rockingrohit.com.statusking.model.StatusModel;

public class MyDatabaseHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "status.sqlite";
    private static final int DATABASE_VERSION = 1;

    /**
     * Each language has a _cat table of categories and a _status table of statuses; language codes
     * "1" to "8" pick them in the order the pairs are declared here.
     */
    private static final String TABLE_LAN_MARATHI = "marathi_cat";
    private static final String TABLE_LAN_MARATHI_STATIS = "marathi_status";

    private static final String TABLE_LAN_HINDI = "hindi_cat";
    private static final String TABLE_LAN_HINDI_STATIS ="hindi_status";

    private static final String TABLE_LAN_ENGLISH = "english_cat";
    private static final String TABLE_LAN_ENGLISH_STATIS ="english_status";

    private static final String TABLE_LAN_GUJRATI = "gujarati_cat";
    private static final String TABLE_LAN_GUJRATI_STATIS ="gujarati_status";

    private static final String TABLE_LAN_TELGU = "telugu_cat";
    private static final String TABLE_LAN_TELGU_STATIS ="telugu_status";


    private static final String TABLE_LAN_KANDA = "kannad_cat";
    private static final String TABLE_LAN_KANDA_STATIS ="kannad_status";


    private static final String TABLE_LAN_BANGALI = "bangla_cat";
    private static final String TABLE_LAN_BANGALI_STATIS ="bangla_status";


    private static final String TABLE_LAN_TAMIL = "tamil_cat";
    private static final String TABLE_LAN_TAMIL_STATIS ="tamil_status";


    public MyDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Returns every category row of one language as CategoryModel objects, in cursor order.
     */
    public ArrayList<CategoryModel> getCategoryByLang(String langId){

        Log.d("**lang",""+langId);
        ArrayList<CategoryModel> list = new ArrayList<>();
        // Select All Query
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor =null;
        // Only "1" through "8" select a table, and table names come from these constants, never
        // from the argument itself.
        if(langId.equals("1")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_MARATHI, null);

      }else if(langId.equals("2")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_HINDI, null);

      }else if(langId.equals("3")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_ENGLISH, null);

      }else if(langId.equals("4")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_GUJRATI, null);

      }else if(langId.equals("5")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_TELGU, null);

      }else if(langId.equals("6")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_KANDA, null);

      }else if(langId.equals("7")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_BANGALI, null);

      }else if(langId.equals("8")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_TAMIL, null);

      }

        // After moveToFirst an empty cursor is already past its end, so the loop body never runs
        // and an empty list is returned.
        cursor.moveToFirst();

        // Looping through all rows and adding to list
        while (!cursor.isAfterLast()) {


            CategoryModel dataModel = new CategoryModel();
            // Columns are read by position, integer id first and name second; an id of 12 is
            // stored as "12".
            dataModel.setCat_id(String.valueOf(cursor.getInt(0)));
            dataModel.setCategoryName(cursor.getString(1));
            list.add(dataModel);
            cursor.moveToNext();
        }
        cursor.close();
        return list;

    }

    /**
     * For langId "2" and catId "5" this runs SELECT * FROM hindi_status WHERE cat_id = ? with "5"
     * bound, returning only the Hindi rows of category 5.
     */
    public ArrayList<StatusModel> getStatusByCategoryId(String langId, String catId){

        Log.d("**lang1",""+langId+" "+catId);
        ArrayList<StatusModel> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // The category id goes in as a bound argument, so it is never spliced into the SQL text.
        String[] selectionArgs = new String[]{String.valueOf(catId)};
        Cursor cursor =null;
        if(langId.equals("1")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_MARATHI_STATIS+" WHERE cat_id = ?", selectionArgs);

      }else if(langId.equals("2")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_HINDI_STATIS+" WHERE cat_id = ?", selectionArgs);

      }else if(langId.equals("3")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_ENGLISH_STATIS+" WHERE cat_id = ?", selectionArgs);

      }else if(langId.equals("4")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_GUJRATI_STATIS+" WHERE cat_id = ?", selectionArgs);

      }else if(langId.equals("5")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_TELGU_STATIS+" WHERE cat_id = ?", selectionArgs);

      }else if(langId.equals("6")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_KANDA_STATIS+" WHERE cat_id = ?", selectionArgs);

      }else if(langId.equals("7")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_BANGALI_STATIS+" WHERE cat_id = ?", selectionArgs);

      }else if(langId.equals("8")){
        cursor = db.rawQuery("SELECT * FROM " + TABLE_LAN_TAMIL_STATIS+" WHERE cat_id = ?", selectionArgs);

      }

        cursor.moveToFirst();

        // Looping through all rows and adding to list
        while (!cursor.isAfterLast()) {

            StatusModel dataModel = new StatusModel();
            // Positions differ from the category table: column 0 is the category id, column 1 the
            // status id and column 2 the text.
            dataModel.setStatus_cat(String.valueOf(cursor.getInt(0)));
            dataModel.setStatusId(String.valueOf(cursor.getInt(1)));
            dataModel.setStatus(cursor.getString(2));
            list.add(dataModel);
            cursor.moveToNext();
        }
        cursor.close();
        return list;

    }


}
