/*
 * Stores the app's text data in a local SQLite file as fourteen tables of the same shape: an
 * autoincrement id, one data text column and one type text column. The type column works as the
 * lookup key. Each save method sends its table and column names to one shared insert helper. Each
 * read method selects rows whose type equals a trimmed key and copies columns 1 and 2 into SQLData
 * objects. The kundali methods check whether a key exists before they insert, since the schema
 * does not stop duplicates. Nearly every method opens the writable database itself and closes it
 * before it returns.
 */
package lanvomex.kundali.appcompany.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One helper instance serves every table, and the two static lists below are shared by every
 * instance in the process.
 */
public class DataBaseHelperActivity  extends SQLiteOpenHelper
{
    /**
     * Every CREATE string puts its columns in the order id, data, type, and the read methods
     * depend on that order: getString(1) returns the data column and getString(2) returns the type
     * column.
     */
    String CREATE_CALENDER_TABLE =  "CREATE TABLE IF NOT EXISTS " + TABLE_CALENDER + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_DATA + " TEXT,"
            + KEY_TYPE + " TEXT" + ")";

    /**
     * The extra space after EXISTS does not change the statement, because SQLite ignores repeated
     * whitespace.
     */
    String CREATE_FESTDESC_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_FESTDESC + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_FESTDECDATA + " TEXT,"
            + KEY_FESTDECTYPE + " TEXT" + ")";

    String CREATE_AMV_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_AMVASYA + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_AMVDATA + " TEXT,"
            + KEY_AMVTYPE + " TEXT" + ")";

    String CREATE_PUR_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_PURNIMA + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_PURDATA + " TEXT,"
            + KEY_PURTYPE + " TEXT" + ")";

    String CREATE_PRADOSH_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_PRADOSH + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_PRADSSDATA + " TEXT,"
            + KEY_PRADSTYPE + " TEXT" + ")";

    String CREATE_EKADASHI_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_EKADASHI + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_EKADDATA + " TEXT,"
            + KEY_EKADTYPE + " TEXT" + ")";

    String CREATE_SAKRANTI_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_SKRANTI + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_SANKARANTIDATA + " TEXT,"
            + KEY_SANKARANTITYPE + " TEXT" + ")";

    String CREATE_SANKASTICHATURTI_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_SANKASTICHATURTI + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_SANKSTIDATA + " TEXT,"
            + KEY_SANKSTITYPE + " TEXT" + ")";

    String CREATE_VINAYAK_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_VINAYAKCHTURI + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_VINAKDATA + " TEXT,"
            + KEY_VINAKTYPE + " TEXT" + ")";

    String CREATE_SATYANARAYAN_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_SATYANARAYN + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_SATYANARAYANDATA + " TEXT,"
            + KEY_SATYANARAYANTYPE + " TEXT" + ")";

    /**
     * This table has no UNIQUE constraint on its type column, so a key stays single only because
     * the kundali insert paths check the row count before inserting.
     */
    String CREATE_KUNDALI_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_KUNDALI + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_KUNDALI_DATA + " TEXT,"
            + KEY_KUNDALI_TYPE + " TEXT" + ")";

    String CREATE_KUNDALI_MATCH_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_KUNDALI_MATCH + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_KUNDALI_Match_DATA + " TEXT,"
            + KEY_KUNDALI_Match_TYPE + " TEXT" + ")";

    /**
     * The two lyrics tables have no dedicated save or read methods here; their names reach SQL
     * through the table and key arguments of saveLyricsData and getLyricsData.
     */
    String CREATE_HINDI_LYRICS_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_HINDI_LYRICS + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_HIN_LYRICS_DATA + " TEXT,"
            + KEY_HIN_LYRICS_TYPE + " TEXT" + ")";

    String CREATE_ENGLISH_LYRICS_TABLE =  "CREATE TABLE IF NOT EXISTS  " + TABLE_ENGLISH_LYRICS + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENG_LYRICS_DATA + " TEXT,"
            + KEY_ENG_LYRICS_TYPE + " TEXT" + ")";

    /**
     * These names are spliced straight into SQL text, so each one must stay a valid unquoted
     * SQLite identifier.
     */
    public static final String TABLE_CALENDER = "calenderdata";
    public static final String TABLE_FESTDESC = "festdescription";
    public static final String TABLE_AMVASYA = "amvtable";
    public static final String TABLE_PURNIMA = "purtable";
    public static final String TABLE_PRADOSH = "pradoshtable";
    public static final String TABLE_EKADASHI = "ekadashitable";
    public static final String TABLE_SKRANTI = "sakrantitable";
    public static final String TABLE_SANKASTICHATURTI = "sankashtitable";
    public static final String TABLE_VINAYAKCHTURI = "vinayaktable";
    public static final String TABLE_SATYANARAYN = "satnarayntable";
    public static final String TABLE_KUNDALI = "kundali";
    public static final String TABLE_KUNDALI_MATCH = "kundalimatch";
    public static final String TABLE_HINDI_LYRICS = "hindilyrics";
    public static final String TABLE_ENGLISH_LYRICS = "englyrics";



    /**
     * The tables have no foreign keys between them, so this id column has no meaning outside its
     * own table.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_DATA = "caldata";
    public static final String KEY_TYPE = "types";
    public static final String KEY_FESTDECDATA = "festddata";
    public static final String KEY_FESTDECTYPE = "festdtypes";
    public static final String KEY_AMVDATA = "amvdata";
    public static final String KEY_AMVTYPE = "amvtype";
    public static final String KEY_PURDATA = "purdata";
    public static final String KEY_PURTYPE = "purtype";
    public static final String KEY_PRADSSDATA = "pradoshdata";
    public static final String KEY_PRADSTYPE = "pradoshtype";
    public static final String KEY_EKADDATA = "ekadashidata";
    public static final String KEY_EKADTYPE = "ekadashitype";
    public static final String KEY_SANKARANTIDATA = "sankarantidata";
    public static final String KEY_SANKARANTITYPE = "sankarantitype";
    public static final String KEY_SANKSTIDATA = "sankashtidata";
    public static final String KEY_SANKSTITYPE = "sankashtitype";
    public static final String KEY_VINAKDATA = "vinayakdata";
    public static final String KEY_VINAKTYPE = "vinayaktype";
    public static final String KEY_SATYANARAYANDATA = "satyandata";
    public static final String KEY_SATYANARAYANTYPE = "satyantype";
    public static final String KEY_KUNDALI_DATA = "kundalidata";
    public static final String KEY_KUNDALI_TYPE = "kundalitype";
    public static final String KEY_KUNDALI_Match_DATA = "kundalimatchdata";
    public static final String KEY_KUNDALI_Match_TYPE = "kundamatchlitype";

    public static final String KEY_HIN_LYRICS_DATA = "hinlyricsdata";
    public static final String KEY_HIN_LYRICS_TYPE = "hinlyricstype";

    public static final String KEY_ENG_LYRICS_DATA = "englyricsdata";
    public static final String KEY_ENG_LYRICS_TYPE = "englyricstype";

    /**
     * If this number is raised, SQLiteOpenHelper calls onUpgrade on the next open, and onUpgrade
     * drops and recreates every table.
     */
    public static final int DATABASE_VERSION = 7;

    public static final String DATABASE_NAME = "astrology.db";

    /**
     * These static fields are replaced, not cleared, by getPnachangData and getAllFestDesc, so
     * each holds the result of the most recent call of its method across all helper instances.
     */
    public static ArrayList<SQLData> calendarList;
    public static ArrayList<SQLData> festDescList;

    /**
     * The null factory means the platform's default cursor factory is used; the database file is
     * opened lazily, on the first getWritableDatabase call.
     */
    public DataBaseHelperActivity(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * IF NOT EXISTS makes each statement a no-op for a table that already exists, so onUpgrade can
     * call this method after dropping the tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(CREATE_CALENDER_TABLE);
        db.execSQL(CREATE_FESTDESC_TABLE);
        db.execSQL(CREATE_AMV_TABLE);
        db.execSQL(CREATE_PUR_TABLE);
        db.execSQL(CREATE_PRADOSH_TABLE);
        db.execSQL(CREATE_EKADASHI_TABLE);
        db.execSQL(CREATE_SAKRANTI_TABLE);
        db.execSQL(CREATE_SANKASTICHATURTI_TABLE);
        db.execSQL(CREATE_VINAYAK_TABLE);
        db.execSQL(CREATE_SATYANARAYAN_TABLE);
        db.execSQL(CREATE_KUNDALI_TABLE);
        db.execSQL(CREATE_KUNDALI_MATCH_TABLE);
        db.execSQL(CREATE_HINDI_LYRICS_TABLE);
        db.execSQL(CREATE_ENGLISH_LYRICS_TABLE);
    }

    /**
     * The old and new version numbers are ignored, so any upgrade removes every stored row in all
     * fourteen tables, including saved kundalis and lyrics. The order of the drops does not matter
     * because no table references another.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALENDER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FESTDESC);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_AMVASYA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PURNIMA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PRADOSH);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EKADASHI);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SKRANTI);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SANKASTICHATURTI);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VINAYAKCHTURI);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SATYANARAYN);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_KUNDALI);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_KUNDALI_MATCH);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HINDI_LYRICS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ENGLISH_LYRICS);

        // onUpgrade runs inside the open helper's own version transaction, so the tables are
        // recreated before the database is handed to the caller.
        onCreate(db);
    }

    /**
     * Each save method below only chooses a table and its data and type columns; the insert itself
     * happens in commonSaveData. None of them checks for duplicates, so saving the same pair twice
     * stores two rows.
     */
    public void saveCalendarData(String data , String type_value)
    {
        commonSaveData(TABLE_CALENDER,KEY_DATA,KEY_TYPE,data,type_value);
    }

    public void addFestDecriptionData(String data , String type_value)
    {
        commonSaveData(TABLE_FESTDESC,KEY_FESTDECDATA,KEY_FESTDECTYPE,data, type_value);
    }

    public void savePurnimaData(String data , String type_value)
    {
        commonSaveData(TABLE_PURNIMA,KEY_PURDATA,KEY_PURTYPE,data,type_value);
    }

    public void saveAmavasyaData(String data , String type_value)
    {
        commonSaveData(TABLE_AMVASYA,KEY_AMVDATA,KEY_AMVTYPE,data,type_value);
    }

    public void savePradoshData(String data , String type_value)
    {
        commonSaveData(TABLE_PRADOSH,KEY_PRADSSDATA,KEY_PRADSTYPE,data,type_value);
    }

    public void saveEkadashiData(String data , String type_value)
    {
        commonSaveData(TABLE_EKADASHI,KEY_EKADDATA,KEY_EKADTYPE,data,type_value);
    }

    public void saveVinayakChtrtiData(String data , String type_value)
    {
        commonSaveData(TABLE_VINAYAKCHTURI,KEY_VINAKDATA,KEY_VINAKTYPE,data,type_value);
    }

    public void saveSankashtiData(String data , String type_value)
    {
        commonSaveData(TABLE_SANKASTICHATURTI,KEY_SANKSTIDATA,KEY_SANKSTITYPE,data,type_value);
    }

    public void saveSakrantiData(String data , String type_value)
    {
        commonSaveData(TABLE_SKRANTI,KEY_SANKARANTIDATA,KEY_SANKARANTITYPE,data,type_value);
    }

    public void saveSatyanaraynData(String data , String type_value)
    {
        commonSaveData(TABLE_SATYANARAYN,KEY_SATYANARAYANDATA,KEY_SATYANARAYANTYPE,data,type_value);
    }

    public void saveKundaliData(String data , String type_value)
    {
        commonSaveData(TABLE_KUNDALI,KEY_KUNDALI_DATA,KEY_KUNDALI_TYPE,data,type_value);
    }

    public void saveKundaliMatchData(String data , String type_value)
    {
        commonSaveData(TABLE_KUNDALI_MATCH,KEY_KUNDALI_Match_DATA,KEY_KUNDALI_Match_TYPE,data,type_value);
    }

    /**
     * This deletes every kundali row whose type equals the argument exactly. Unlike the lookups it
     * does not trim the argument, so a key passed with surrounding spaces matches only rows stored
     * with those spaces.
     */
    public void deleteKundali(String delete_kundali_type)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_KUNDALI, KEY_KUNDALI_TYPE + " = ?", new String[]{String.valueOf(delete_kundali_type)});
        db.close();
    }

    /**
     * This applies the same exact-match delete to the match table and removes every row that has
     * the given type.
     */
    public void deleteKundaliMatch(String delete_kundali_type)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_KUNDALI_MATCH, KEY_KUNDALI_Match_TYPE + " = ?", new String[]{String.valueOf(delete_kundali_type)});
        db.close();
    }

    /**
     * This inserts one row holding the given data and type values into the named table inside a
     * transaction, then closes the database. The argument order is table, data column, type
     * column, data value, type value, and the public wrappers depend on that order.
     */
    private void commonSaveData(String tableName, String key_table_data , String key_type , String table_data , String type_data)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The transaction begins before the try block, so endTransaction in the finally block
        // always has a transaction to end.
        db.beginTransaction();

        try
        {
            values.put(key_table_data, table_data);
            values.put(key_type, type_data);

            // insert returns -1 on failure rather than throwing, so the transaction is still
            // marked successful and the failure is not reported to the caller.
            db.insert(tableName, null, values);
            db.setTransactionSuccessful();
        }
        finally
        {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise it
            // rolls back. The close comes after it so the transaction is not left open on a closed
            // handle.
            db.endTransaction();
            db.close();
        }
    }

    /**
     * This returns how many kundali rows already had the trimmed key before any change. With
     * isUpdate 1 it hands off to updateKundaliRecord whatever the count is; otherwise it inserts
     * only when the count is 0. For example, with a new key and isUpdate 0 it inserts and returns
     * 0, and with an existing key it writes nothing and returns 1.
     */
    public int getKundaliByKeyList(String type_value , String kundali_data, int isUpdate, String previous_kundali_key)
    {
        // KEY_KUNDALI_TYPE has no spaces, so trim changes nothing here. The key is trimmed both
        // for the lookup and for the insert, so a key with surrounding spaces is found again.
        String select_query = "SELECT * FROM " + TABLE_KUNDALI + " where " + KEY_KUNDALI_TYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(select_query, new String[]{type_value.trim()});

        int rowCount = cursor.getCount();

        // With isUpdate 1, the row whose type equals previous_kundali_key is rewritten to the new
        // key and data; type_value is passed untrimmed on this path.
        if(isUpdate == 1)//update record
            updateKundaliRecord(type_value,previous_kundali_key,kundali_data);
        else if(rowCount == 0)//Insert
        {
            // In the insert branch the key is trimmed before it is stored, so later trimmed
            // lookups find the row.
            ContentValues values = new ContentValues();
            db.beginTransaction();

            try
            {
                values.put(KEY_KUNDALI_TYPE, type_value.trim());
                values.put(KEY_KUNDALI_DATA, kundali_data);

                db.insert(TABLE_KUNDALI, null, values);
                db.setTransactionSuccessful();
            }
            finally
            {
                db.endTransaction();
            }

        }

        // The cursor is still open through the update or insert; only its count is used, and that
        // count was taken before the write.
        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return rowCount;
    }


    /**
     * Despite its name, this method queries and inserts into the kundali table, not the match
     * table. It inserts the pair only if no row already has the trimmed key, and it returns the
     * count found before the insert.
     */
    public int insertKundaliMatchSingleRecord(String first_kundali_key, String first_kundali_data)
    {
        String select_query = "SELECT * FROM " + TABLE_KUNDALI + " where " + KEY_KUNDALI_TYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(select_query, new String[]{first_kundali_key.trim()});

        int rowCount = cursor.getCount();

        if(rowCount == 0)//Insert
        {
            ContentValues values = new ContentValues();
            db.beginTransaction();

            try
            {
                // The key is stored as passed, not trimmed, even though the lookup above trims it.
                values.put(KEY_KUNDALI_TYPE, first_kundali_key);
                values.put(KEY_KUNDALI_DATA, first_kundali_data);

                db.insert(TABLE_KUNDALI, null, values);
                db.setTransactionSuccessful();
            }
            finally
            {
                db.endTransaction();
            }

        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return rowCount;
    }

    /**
     * This moves the row keyed by previous_kundali_key to the new key and replaces its data. It
     * returns the number of rows changed: 0 if the old key is missing, and more than 1 if
     * duplicates of the old key exist.
     */
    public int updateKundaliRecord(String kyndali_key, String previous_kundali_key,  String kundali_data)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        db.beginTransaction();

        int updatedRow = 0;
        try
        {
            values.put(KEY_KUNDALI_TYPE, kyndali_key);
            values.put(KEY_KUNDALI_DATA, kundali_data);

            // String.valueOf turns a null previous key into the four-character text null, so the
            // update then matches only a row stored with that literal type.
            updatedRow = db.update(TABLE_KUNDALI, values, KEY_KUNDALI_TYPE + " = ?", new String[]{String.valueOf(previous_kundali_key)});
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            db.close();
        }

        return updatedRow;
    }

    /**
     * This ensures both kundalis exist in the kundali table before a match. Each key is looked up
     * in turn and its data is inserted only if the key is absent. The result is the two counts
     * found before the inserts, separated by a space: for example, 1 0 means the first key was
     * already stored and the second was just added.
     */
    public String getKundaliByKeyListmatch(String first_kundali_key, String first_kundali_data,String second_kundali_key , String second_kundali_data)
    {
        String select_query = "SELECT * FROM " + TABLE_KUNDALI + " where " + KEY_KUNDALI_TYPE.trim() + " = ?";

        int first_count = 0;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(select_query, new String[]{first_kundali_key.trim()});

        int rowCount = cursor.getCount();
        // The first count is saved here because rowCount is reused for the second key.
        first_count = rowCount;

        if(rowCount == 0)
        {
            ContentValues values = new ContentValues();
            db.beginTransaction();

            try
            {
                values.put(KEY_KUNDALI_TYPE, first_kundali_key);
                values.put(KEY_KUNDALI_DATA, first_kundali_data);

                db.insert(TABLE_KUNDALI, null, values);
                db.setTransactionSuccessful();
            }
            finally
            {
                db.endTransaction();
            }
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        // The lookup for the second key runs after the first insert has committed. So if both keys
        // are the same and new, the second count is 1 and only one row is inserted.
        select_query = "SELECT * FROM " + TABLE_KUNDALI + " where " + KEY_KUNDALI_TYPE.trim() + " = ?";

        cursor = db.rawQuery(select_query, new String[]{second_kundali_key.trim()});

        rowCount = cursor.getCount();

        if(rowCount == 0)
        {
            ContentValues values = new ContentValues();
            db.beginTransaction();

            try
            {
                values.put(KEY_KUNDALI_TYPE, second_kundali_key);
                values.put(KEY_KUNDALI_DATA, second_kundali_data);

                db.insert(TABLE_KUNDALI, null, values);
                db.setTransactionSuccessful();
            }
            finally
            {
                db.endTransaction();
            }
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        // A caller reading this result has to split on the single space to recover the two counts.
        return first_count + " " + rowCount;
    }


    /**
     * This returns every kundali row with no filter, mapping column 1 to the kundali data and
     * column 2 to its type. The query has no ORDER BY, so SQLite does not guarantee the row order.
     */
    public List<SQLData> getAllKundaliList()
    {
        List<SQLData> dataList = new ArrayList<SQLData>();

        SQLiteDatabase db = this.getWritableDatabase();

        String select_query = "SELECT * FROM " + TABLE_KUNDALI;

        Cursor cursor = db.rawQuery(select_query, null);

        // moveToFirst returns false on an empty table, so the do-while body is skipped and an
        // empty list is returned, never null.
        if (cursor.moveToFirst())
        {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setKundaliData(cursor.getString(1));
                pipeModel.setKundalitype(cursor.getString(2));
                dataList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return dataList;
    }

    /**
     * This only counts the match rows with the trimmed key and writes nothing; 0 means the key is
     * absent.
     */
    public int getKundaliMatchByKey(String type_key)
    {
        String select_query = "SELECT * FROM " + TABLE_KUNDALI_MATCH + " where " + KEY_KUNDALI_Match_TYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_query, new String[]{type_key.trim()});

        int rowCount = cursor.getCount();

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return rowCount;
    }


    /**
     * This reads the match table in the same way getAllKundaliList reads the kundali table: column
     * 1 goes to the match data and column 2 to the match type.
     */
    public List<SQLData> getAllKundaliMatchList()
    {
        List<SQLData> dataList = new ArrayList<SQLData>();

        SQLiteDatabase db = this.getWritableDatabase();

        String select_query = "SELECT * FROM " + TABLE_KUNDALI_MATCH;

        Cursor cursor = db.rawQuery(select_query, null);

        if (cursor.moveToFirst())
        {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setKundaliMatchData(cursor.getString(1));
                pipeModel.setKundaliMatchType(cursor.getString(2));
                dataList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return dataList;
    }

    /**
     * This returns the rows whose type column equals the trimmed month name. The comparison is
     * SQLite's default case-sensitive text equality, so the name must match the stored type
     * exactly. The seven month-filtered readers below work the same way and differ only in table,
     * type column and the SQLData setters they call.
     */
    public List<SQLData> getAllPurnimaList(String english_month_name)
    {
        List<SQLData> dataList = new ArrayList<SQLData>();

        String select_query = "SELECT * FROM " + TABLE_PURNIMA + " where " +
                KEY_PURTYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_query, new String[]{english_month_name.trim()});

        // Each row becomes its own SQLData object, with only the two fields of this table set.
        if (cursor.moveToFirst()) {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setPurData(cursor.getString(1));
                pipeModel.setPurType(cursor.getString(2));
                dataList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return dataList;
    }

    public List<SQLData> getAllAmavasyaList(String english_month_name)
    {
        List<SQLData> dataList = new ArrayList<SQLData>();

        String select_query = "SELECT * FROM " + TABLE_AMVASYA + " where " +
                KEY_AMVTYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_query, new String[]{english_month_name.trim()});

        if (cursor.moveToFirst()) {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setAmvData(cursor.getString(1));
                pipeModel.setAmvType(cursor.getString(2));
                dataList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return dataList;
    }

    public List<SQLData> getAllPradoshList(String english_month_name)
    {
        List<SQLData> dataList = new ArrayList<SQLData>();

        String select_query = "SELECT * FROM " + TABLE_PRADOSH + " where " +
                KEY_PRADSTYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_query, new String[]{english_month_name.trim()});

        if (cursor.moveToFirst()) {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setPradosData(cursor.getString(1));
                pipeModel.setPradoshType(cursor.getString(2));
                dataList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return dataList;
    }

    public List<SQLData> getAllEkadashiList(String english_month_name)
    {
        List<SQLData> dataList = new ArrayList<SQLData>();

        String select_query = "SELECT * FROM " + TABLE_EKADASHI + " where " +
                KEY_EKADTYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_query, new String[]{english_month_name.trim()});

        if (cursor.moveToFirst()) {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setEkadData(cursor.getString(1));
                pipeModel.setEkadType(cursor.getString(2));
                dataList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return dataList;
    }

    public List<SQLData> getAllSakrantiList(String english_month_name)
    {
        List<SQLData> dataList = new ArrayList<SQLData>();

        String select_query = "SELECT * FROM " + TABLE_SKRANTI + " where " +
                KEY_SANKARANTITYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_query, new String[]{english_month_name.trim()});

        if (cursor.moveToFirst()) {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setSkrantiData(cursor.getString(1));
                pipeModel.setSkrantitype(cursor.getString(2));
                dataList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return dataList;
    }

    public List<SQLData> getAllSatyanrnList(String english_month_name)
    {
        List<SQLData> dataList = new ArrayList<SQLData>();

        String select_query = "SELECT * FROM " + TABLE_SATYANARAYN + " where " +
                KEY_SATYANARAYANTYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_query, new String[]{english_month_name.trim()});

        if (cursor.moveToFirst()) {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setSatyaData(cursor.getString(1));
                pipeModel.setSatyaType(cursor.getString(2));
                dataList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return dataList;
    }

    public List<SQLData> getAllSankastiList(String english_month_name)
    {
        List<SQLData> dataList = new ArrayList<SQLData>();

        String select_query = "SELECT * FROM " + TABLE_SANKASTICHATURTI + " where " +
                KEY_SANKSTITYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_query, new String[]{english_month_name.trim()});

        if (cursor.moveToFirst()) {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setSankstiData(cursor.getString(1));
                pipeModel.setSankstiType(cursor.getString(2));
                dataList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return dataList;
    }


    public List<SQLData> getAllVinayakList(String english_month_name)
    {
        List<SQLData> dataList = new ArrayList<SQLData>();

        String select_query = "SELECT * FROM " + TABLE_VINAYAKCHTURI + " where " +
                KEY_VINAKTYPE.trim() + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_query, new String[]{english_month_name.trim()});

        if (cursor.moveToFirst()) {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setVinayakData(cursor.getString(1));
                pipeModel.setVinayakType(cursor.getString(2));
                dataList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return dataList;
    }


    /**
     * This method does two things: it returns the festival description rows for the trimmed type,
     * and it stores the same list in the static festDescList that getfestDescRow reads afterwards.
     */
    public List<SQLData> getAllFestDesc(String type_value)
    {
        // A new list is assigned on each call instead of clearing the old one, so a list returned
        // earlier is not changed by later calls.
        festDescList = new ArrayList<SQLData>();

        String select_query = "SELECT * FROM " + TABLE_FESTDESC + " where " +
                KEY_FESTDECTYPE.trim() + " = ?";


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_query, new String[]{type_value.trim()});


        if (cursor.moveToFirst()) {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setFestDescdata(cursor.getString(1));
                pipeModel.setFestDesctype(cursor.getString(2));
                festDescList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return festDescList;
    }


    /**
     * Also replaces the static calendarList, so earlier references to that field keep the old list.
     */
    public List<SQLData> getPnachangData(String type_name)
    {
        // A new list is assigned on each call, so a list returned earlier keeps its contents.
        calendarList = new ArrayList<SQLData>();

        SQLiteDatabase db = this.getWritableDatabase();

        String select_query = "SELECT * FROM " + TABLE_CALENDER + " where " +
                KEY_TYPE.trim() + " = ?";


        Cursor cursor = db.rawQuery(select_query, new String[]{type_name.trim()});

        if (cursor.moveToFirst()) {
            do
            {
                SQLData pipeModel = new SQLData();
                pipeModel.setData(cursor.getString(1));
                pipeModel.setType(cursor.getString(2));
                calendarList.add(pipeModel);
            }
            while (cursor.moveToNext());
        }

        if(cursor != null && !cursor.isClosed())
            cursor.close();

        db.close();

        return calendarList;
    }


    /**
     * This reports whether any festival description row exists for the trimmed type. It calls
     * getAllFestDesc for its side effect and then checks the static list that call has just
     * replaced, so the two calls must stay in this order.
     */
    public boolean getfestDescRow(String type_value)
    {
        boolean has_row = true;

        getAllFestDesc(type_value);

        if(festDescList.size() > 0)
            has_row = true;
        else
            has_row = false;

        return has_row;

    }


    /**
     * This is a generic insert in which the caller names the table and both columns. type_name is
     * written to table_key and data to data_key, for example the Hindi lyrics table with its type
     * and data keys. It returns the new row id, or -1 if the insert fails.
     */
    public long saveLyricsData(String type_name, String data , String table_name, String table_key, String data_key)
    {
        long id = 0;
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        db.beginTransaction();

        try
        {
            values.put(data_key, data);
            values.put(table_key, type_name);

            // The id is assigned only inside the try block, so if an exception is thrown the
            // finally block still closes the database and the exception reaches the caller.
            id = db.insert(table_name, null, values);

            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            db.close();
        }

        return id;
    }


    /**
     * This returns the data column of the last row whose key column equals the trimmed type_name.
     * It returns null when no row matches or when any exception occurs. The table and key names
     * are concatenated into the SQL and are not bound as arguments.
     */
    public String getLyricsData( String type_name , String table_name, String table_key)
    {
        String data_value = null;

        // The catch below handles every exception, including a bad table or column name, by
        // leaving data_value null.
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();

            String select_query = "SELECT * FROM " + table_name + " where " +
                    table_key.trim() + " = ?";


            Cursor cursor = db.rawQuery(select_query, new String[]{type_name.trim()});

            // The loop overwrites data_value on each row, so when several rows share the key, the
            // last row the cursor returns wins.
            if (cursor.moveToFirst()) {
                do
                {
                    data_value = cursor.getString(1);
                    String type = cursor.getString(2);
                }
                while (cursor.moveToNext());
            }

            if(cursor != null && !cursor.isClosed())
                cursor.close();

            // The close runs only when no exception occurred, since it is inside the try block and
            // nothing closes the database after the catch.
            db.close();
        }
        catch (Exception ex)
        {}

        return data_value;
    }
}
