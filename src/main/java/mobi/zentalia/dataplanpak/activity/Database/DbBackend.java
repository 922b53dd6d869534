/*
 * Reads data-pack rows from the SQLite database opened by DbObject and turns each result row into
 * a DataModel. allData returns every row of a named table, and searchData does a substring match
 * against a fixed table. searchDataMain and searchDataSecondary return the rows whose data column
 * lies between inclusive bounds, and searchDataMain also bounds validity. Every method walks its
 * cursor the same way, with moveToFirst, then a do-while over moveToNext, then close, and returns
 * an empty list when nothing matches. Columns are looked up by name with getColumnIndexOrThrow, so
 * a missing column raises IllegalArgumentException.
 */
package mobi.zentalia.dataplanpak.activity.Database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import mobi.zentalia.dataplanpak.activity.Adaptor.DataModel;

public class DbBackend extends DbObject {

    private String TABLE_NAME = "";
    /**
     * The superclass constructor opens the database connection, so the object is ready to query as
     * soon as it is constructed.
     */
    public DbBackend(Context context){
        super(context);
    }
    /* Method to fetch data from database*/
    public ArrayList<DataModel> allData (String tblName){
        // The table name is joined into the SQL text because SQLite placeholders can only stand
        // for values; it must name an existing table that has all sixteen columns read below.
        String query = "Select * from " + tblName; // complete query
        // The selection arguments are null because the query has no placeholders.
        Cursor cursor = getDbConnection().rawQuery(query, null); // List all column from database table
        ArrayList<DataModel> allDataList = new ArrayList<DataModel>();
        // moveToFirst returns false for an empty result, which skips the loop and returns an empty
        // list; the do-while reads the first row before advancing.
        if(cursor.moveToFirst()){
            do{
                // retrieve column value from the table by column name
                String operator = cursor.getString(cursor.getColumnIndexOrThrow("operator"));
                String dataVolume = cursor.getString(cursor.getColumnIndexOrThrow("dataVolume"));
                String validity = cursor.getString(cursor.getColumnIndexOrThrow("validity"));
                String taka = cursor.getString(cursor.getColumnIndexOrThrow("taka"));
                String ussdCode = cursor.getString(cursor.getColumnIndexOrThrow("ussdCode"));
                String smsCode = cursor.getString(cursor.getColumnIndexOrThrow("smsCode"));
                String sendTo = cursor.getString(cursor.getColumnIndexOrThrow("sendTo"));
                String packageName = cursor.getString(cursor.getColumnIndexOrThrow("packageName"));
                String validFor = cursor.getString(cursor.getColumnIndexOrThrow("validFor"));
                String dataBlanceCheck = cursor.getString(cursor.getColumnIndexOrThrow("dataBlanceCheck"));
                String dataBlanceCheckSms = cursor.getString(cursor.getColumnIndexOrThrow("dataBlanceCheckSms"));
                String deactivateSms = cursor.getString(cursor.getColumnIndexOrThrow("deactivateSms"));
                String deactivateUssd = cursor.getString(cursor.getColumnIndexOrThrow("deactivateUssd"));
                String others = cursor.getString(cursor.getColumnIndexOrThrow("others"));
                String blanceCheck = cursor.getString(cursor.getColumnIndexOrThrow("blanceCheck"));
                String active3G = cursor.getString(cursor.getColumnIndexOrThrow("active3G"));

                // put data into object
                DataModel dataModelObj = new DataModel(operator, dataVolume, validity, taka, ussdCode, smsCode, sendTo, packageName,
                        validFor,dataBlanceCheck,dataBlanceCheckSms,deactivateSms,deactivateUssd,others,
                        blanceCheck,active3G);

                // Rows are added in cursor order, and no ORDER BY is given.
                allDataList.add(dataModelObj);

            }while(cursor.moveToNext());
        }
        // Closing the cursor frees its result window; the database connection stays open for later
        // calls.
        cursor.close();
        return allDataList;
    }



    /**
     * Each argument is wrapped in % wildcards so it matches anywhere in its column, and all three
     * conditions must hold. An empty argument becomes %% and matches any non-null value. Example:
     * data 1 with validity and operator empty returns every row whose data contains 1, for any
     * operator. The leading true asks for distinct rows over the seven selected columns.
     */
    public ArrayList<DataModel> searchData(String data, String validity, String operator){
        ArrayList<DataModel> cursorList = new ArrayList<DataModel>();

        // Only these seven columns are read, so the models built below keep dataVolume,
        // packageName and the remaining fields null.
        String[] col = new String[]{"operator","data",
                "validity","taka","ussdCode",
                "smsCode","sendTo"};
        // Unlike the other methods, this one always queries the fixed table tblDataPack.
        Cursor cursor = getDbConnection().query(true,"tblDataPack",col,
                "(data like ? AND validity like ? AND operator like ?)",
                new String[]{"%" + data + "%", "%" + validity + "%", "%" + operator + "%"},
                null,null,null,null);

        if(cursor.moveToFirst()){
            do{
                String operatorName = cursor.getString(cursor.getColumnIndexOrThrow("operator"));
                String dataValue = cursor.getString(cursor.getColumnIndexOrThrow("data"));
                String validityVal = cursor.getString(cursor.getColumnIndexOrThrow("validity"));
                String taka = cursor.getString(cursor.getColumnIndexOrThrow("taka"));
                String ussdCode = cursor.getString(cursor.getColumnIndexOrThrow("ussdCode"));
                String smsCode = cursor.getString(cursor.getColumnIndexOrThrow("smsCode"));
                String sendTo = cursor.getString(cursor.getColumnIndexOrThrow("sendTo"));

                // Built through setters because the full constructor takes dataVolume rather than
                // data.
                DataModel dataModelObj = new DataModel();
                dataModelObj.setOperator(operatorName);
                dataModelObj.setData(dataValue);
                dataModelObj.setValidity(validityVal);
                dataModelObj.setTaka(taka);
                dataModelObj.setUssdCode(ussdCode);
                dataModelObj.setSmsCode(smsCode);
                dataModelObj.setSendTo(sendTo);

                cursorList.add(dataModelObj);

            }while (cursor.moveToNext());
        }

        cursor.close();

        return cursorList;
    }

    /**
     * The four bounds are bound as strings in the order dataFrom, dataTo, timeFrom, timeTo,
     * matching the four placeholders, and both ranges are inclusive. Example: dataFrom 1 and
     * dataTo 5 keep rows with data from 1 to 5, compared under SQLite's rules for the column's
     * declared type.
     */
    public ArrayList<DataModel> searchDataMain(String tblName,String dataFrom, String dataTo, String timeFrom, String timeTo){
        ArrayList<DataModel> cursorList = new ArrayList<DataModel>();
        // The filter tests the data column, but data itself is not selected; the returned amount
        // comes from dataVolume.
        String[] col = new String[]{
                "operator",
                "dataVolume",
                "validity",
                "taka",
                "ussdCode",
                "smsCode",
                "sendTo",
                "packageName",
                "validFor",
                "dataBlanceCheck",
                "dataBlanceCheckSms",
                "deactivateSms",
                "deactivateUssd",
                "others",
                "blanceCheck",
                "active3G"};
        String[] arg = new String[]{dataFrom,dataTo,timeFrom,timeTo};
        String select = "data"+">=? and "+"data"+"<=? and validity >=? and validity <= ?";

        // Passing true drops duplicate rows across the sixteen selected columns.
        Cursor cursor = getDbConnection().query(true,tblName,col,select,arg,null,null,null,null);

        if(cursor.moveToFirst()){
            do{

                // retrieve column value from the table by column name
                String operator = cursor.getString(cursor.getColumnIndexOrThrow("operator"));
                String dataVolume = cursor.getString(cursor.getColumnIndexOrThrow("dataVolume"));
                // A row only gets here if it passed validity >= ?, so validity is non-null and
                // calling toString on it returns the same string.
                String validity = cursor.getString(cursor.getColumnIndexOrThrow("validity")).toString();
                String taka = cursor.getString(cursor.getColumnIndexOrThrow("taka"));
                String ussdCode = cursor.getString(cursor.getColumnIndexOrThrow("ussdCode"));
                String smsCode = cursor.getString(cursor.getColumnIndexOrThrow("smsCode"));
                String sendTo = cursor.getString(cursor.getColumnIndexOrThrow("sendTo"));
                String packageName = cursor.getString(cursor.getColumnIndexOrThrow("packageName"));
                String validFor = cursor.getString(cursor.getColumnIndexOrThrow("validFor"));
                String dataBlanceCheck = cursor.getString(cursor.getColumnIndexOrThrow("dataBlanceCheck"));
                String dataBlanceCheckSms = cursor.getString(cursor.getColumnIndexOrThrow("dataBlanceCheckSms"));
                String deactivateSms = cursor.getString(cursor.getColumnIndexOrThrow("deactivateSms"));
                String deactivateUssd = cursor.getString(cursor.getColumnIndexOrThrow("deactivateUssd"));
                String others = cursor.getString(cursor.getColumnIndexOrThrow("others"));
                String blanceCheck = cursor.getString(cursor.getColumnIndexOrThrow("blanceCheck"));
                String active3G = cursor.getString(cursor.getColumnIndexOrThrow("active3G"));

                // put data into object
                DataModel dataModelObj = new DataModel(operator, dataVolume, validity, taka, ussdCode, smsCode, sendTo, packageName,
                        validFor,dataBlanceCheck,dataBlanceCheckSms,deactivateSms,deactivateUssd,others,
                        blanceCheck,active3G);

                cursorList.add(dataModelObj);
            }while (cursor.moveToNext());
        }
        // The cursor is closed after the loop, and the connection is left open.
        cursor.close();
        return cursorList;
    }


    /**
     * Works like searchDataMain without the validity range: only dataFrom <= data <= dataTo is
     * applied, with dataFrom bound to the first placeholder.
     */
    public ArrayList<DataModel> searchDataSecondary(String tblName, String dataFrom, String dataTo){

        ArrayList<DataModel> cursorList = new ArrayList<DataModel>();
        String[] col = new String[]{
                "operator",
                "dataVolume",
                "validity",
                "taka",
                "ussdCode",
                "smsCode",
                "sendTo",
                "packageName",
                "validFor",
                "dataBlanceCheck",
                "dataBlanceCheckSms",
                "deactivateSms",
                "deactivateUssd",
                "others",
                "blanceCheck",
                "active3G"};
        String[] arg = new String[]{dataFrom,dataTo};
        String select = "data"+">=? and "+"data"+"<=?";

        // The same distinct query shape as searchDataMain, with two placeholders and two bound
        // arguments.
        Cursor cursor = getDbConnection().query(true,tblName,col,select,arg,null,null,null,null);

        if(cursor.moveToFirst()){
            do{

                // retrieve column value from the table by column name
                String operator = cursor.getString(cursor.getColumnIndexOrThrow("operator"));
                String dataVolume = cursor.getString(cursor.getColumnIndexOrThrow("dataVolume"));
                String validity = cursor.getString(cursor.getColumnIndexOrThrow("validity")).toString();
                String taka = cursor.getString(cursor.getColumnIndexOrThrow("taka"));
                String ussdCode = cursor.getString(cursor.getColumnIndexOrThrow("ussdCode"));
                String smsCode = cursor.getString(cursor.getColumnIndexOrThrow("smsCode"));
                String sendTo = cursor.getString(cursor.getColumnIndexOrThrow("sendTo"));
                String packageName = cursor.getString(cursor.getColumnIndexOrThrow("packageName"));
                String validFor = cursor.getString(cursor.getColumnIndexOrThrow("validFor"));
                String dataBlanceCheck = cursor.getString(cursor.getColumnIndexOrThrow("dataBlanceCheck"));
                String dataBlanceCheckSms = cursor.getString(cursor.getColumnIndexOrThrow("dataBlanceCheckSms"));
                String deactivateSms = cursor.getString(cursor.getColumnIndexOrThrow("deactivateSms"));
                String deactivateUssd = cursor.getString(cursor.getColumnIndexOrThrow("deactivateUssd"));
                String others = cursor.getString(cursor.getColumnIndexOrThrow("others"));
                String blanceCheck = cursor.getString(cursor.getColumnIndexOrThrow("blanceCheck"));
                String active3G = cursor.getString(cursor.getColumnIndexOrThrow("active3G"));

                // put data into object
                DataModel dataModelObj = new DataModel(operator, dataVolume, validity, taka, ussdCode, smsCode, sendTo, packageName,
                        validFor,dataBlanceCheck,dataBlanceCheckSms,deactivateSms,deactivateUssd,others,
                        blanceCheck,active3G);

                cursorList.add(dataModelObj);
            }while (cursor.moveToNext());
        }
        // An empty result still reaches this close and returns an empty list.
        cursor.close();
        return cursorList;
    }


}
