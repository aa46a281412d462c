/*
 * Keeps alarms in a SQLite table named alarms and reads and writes them as AlarmPrefsEditor
 * objects. open() creates the helper and the writable handle that every query, save and delete
 * call then uses, so open() must come before them. close() releases that helper.
 */
package com.daldaro.woosay.alarm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.daldaro.woosay.WooSayApplication;

public class AlarmDatabase 
{
    /**
     * Computed when the class is first loaded, so the application context must already exist by
     * then.
     */
    public static final String dbPath = WooSayApplication.getAppContext().getFilesDir()+"/alarm_db";
    
    /**
     * Drop tables
     */
    public static final String[] dropTableSql = new String[] {
    	"DROP TABLE IF EXISTS alarms"
    };


       private final Context context; 
       
       private AlarmDbHelper dbHelper;
       private SQLiteDatabase database;

       public AlarmDatabase(Context ctx) 
       {
               this.context = ctx;
       }

       public int deleteByEventId(String eventID) {
               // Deletes every row whose alarm_event_id equals the argument, which is bound as a
               // parameter. Returns the number of rows removed, or 0 when none match.
               return database.delete("alarms", "alarm_event_id=?", new String[] { String.valueOf(eventID) });
       }

       public AlarmDatabase open() 
       {
    	   this.dbHelper = new AlarmDbHelper(context);
           // Until this runs, database is null. Returning this lets the call be chained onto the
           // constructor.
           database = dbHelper.getWritableDatabase();
           return this;        
       }
       
       public AlarmPrefsEditor getAlarm(long id) 
       {
               AlarmPrefsEditor alarm;
               // Id 0 stands for a new alarm, so a blank editor is returned without any query.
               if (id == 0) 
               {
            	   alarm = new AlarmPrefsEditor();
               } 
               else 
               {
                   // Selects the full column set of the single row with this _id.
                   Cursor cursor = database.query("alarms", DbColumns.toProjection(AlarmPrefsEditor.fullColumns), "_id=" + id , null,null,null,"_id");
                   if (cursor == null) 
                   {
                       alarm = new AlarmPrefsEditor();
                   } 
                   else 
                   {
                       cursor.moveToFirst();
                       // When no row matches, the cursor sits after the last row and a blank
                       // editor is returned instead; for example, getAlarm(42) for a deleted alarm
                       // returns a blank editor.
                       if (cursor.isAfterLast()) 
                       {
                           alarm = new AlarmPrefsEditor();
                           cursor.close();
                       } 
                       else 
                       {
                           alarm = new AlarmPrefsEditor(cursor);
                           cursor.close();
                       }
                   }
               }               
               return alarm;
       }

       
       public void save(AlarmPrefsEditor alarm) 
       {
    	   // The editor writes its own values into the alarms table, keyed by _id.
    	   alarm.saveTo(database, "alarms", "_id");
       }
       
       public int deleteById(long alarmId) 
       {
          // Returns the count of rows removed, or 0 if no alarm has this id.
          return database.delete("alarms", "_id"+"=" + alarmId, null);
       }

       
       public void close() 
       {
          // Releases the helper created in open(); open() must run again before the object is used
          // further.
          dbHelper.close();
       }
       
       public Cursor queryEnabled() 
       {
           // Returns an open cursor over the list columns of enabled alarms, ordered by _id; the
           // caller must close it.
           return database.query("alarms", DbColumns.toProjection(AlarmPrefsEditor.listColumns), "alarm_enabled" + "=" + "1", null,null,null,"_id");
       }
       
       public AlarmPrefsEditor newAlarm() 
       {
           return new AlarmPrefsEditor();
       }
}
