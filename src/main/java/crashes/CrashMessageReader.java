/*
 * Reads a stored crash message from crashes_table by crash_id. Messages of up to 150000 characters
 * come back whole; longer ones are read in 50000-character substr chunks, the stack trace value is
 * cut once it ends or passes the configured limit, and the thread counters are then copied from
 * the last part of the message. The builder and the three reading fields carry state across the
 * chunks of one call and are reset before a large read returns.
 */
package crashes;

import android.database.Cursor;

import app.course.ContentUtils;
import database.DatabaseSession;
import app.sessiondb.ServiceLocator;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CrashMessageReader {
   public final StringBuilder messageBuilder = new StringBuilder();
   /**
    * Counts the tab escapes and quotes seen from the stack trace start, checked against
    * getStackTraceLimit().
    */
   public int charCount = 0;
   /**
    * Once set, the next chunk is scanned from index 0 instead of searching for the stackTrace key
    * again.
    */
   public boolean inStackTrace = false;
   /**
    * Stops the chunk loop, so no further chunks are fetched.
    */
   public boolean limitReached = false;

   /**
    * Copies the "droppedThreads" and "terminatedThreads" pairs from the tail, adding a comma after
    * the first and the closing brace after the second. When find() matches nothing, group(1)
    * throws IllegalStateException, which getCrashMessage catches.
    */
   public final void appendThreadInfo(String message) {
      Pattern pattern = Pattern.compile("(\"droppedThreads\":\\d+),(\"terminatedThreads\":\\d+)", 0);
      Matcher matcher = pattern.matcher(message);
      matcher.find();
      String droppedThreads = matcher.group(1);
      if (droppedThreads != null) {
         this.messageBuilder.append(droppedThreads.concat(","));
      }

      String terminatedThreads = matcher.group(2);
      if (terminatedThreads != null) {
         this.messageBuilder.append(terminatedThreads.concat("}"));
      }
   }

   /**
    * start is 1-based as in SQLite substr; a missing row throws IllegalArgumentException, and a
    * null cursor or null value throws IllegalStateException.
    */
   public static String getPartialMessage(DatabaseSession session, String crashId, long start, long length) {
      Cursor cursor = session.query("crashes_table", new String[]{ContentUtils.formatAndLog(new Object[]{start, length}, 2, "substr(crash_message, %d, %d) as partial_message", "format(this, *args)")}, "crash_id = ?", new String[]{crashId}, null);
      String partialMessage;
      if (cursor != null) {
         try {
            if (!cursor.moveToFirst()) {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }
            partialMessage = cursor.getString(cursor.getColumnIndexOrThrow("partial_message"));
         } finally {
            cursor.close();
         }
      } else {
         partialMessage = null;
      }

      if (partialMessage == null) {
         throw new IllegalStateException(("Something went wrong retrieving partial message for crash " + crashId).toString());
      }
      return partialMessage;
   }

   public final String getCrashMessage(DatabaseSession session, String crashId) {
      // The length is queried first so a small message is read in one query and a large one is
      // split into chunks.
      Cursor lengthCursor = session.query("crashes_table", new String[]{"length(crash_message) as message_length"}, "crash_id = ?", new String[]{crashId}, null);
      if (lengthCursor == null) {
         throw new IllegalStateException("Cursor is null while retrieving message length".toString());
      }

      long messageLength;
      try {
         if (!lengthCursor.moveToFirst()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }
         messageLength = lengthCursor.getLong(lengthCursor.getColumnIndexOrThrow("message_length"));
      } finally {
         lengthCursor.close();
      }

      if (messageLength <= 150000L) {
         Cursor messageCursor = session.query("crashes_table", new String[]{"crash_message"}, "crash_id = ?", new String[]{crashId}, null);
         String message;
         if (messageCursor != null) {
            try {
               if (!messageCursor.moveToFirst()) {
                  throw new IllegalArgumentException("Failed requirement.".toString());
               }
               message = messageCursor.getString(messageCursor.getColumnIndexOrThrow("crash_message"));
            } finally {
               messageCursor.close();
            }
         } else {
            message = null;
         }

         if (message == null) {
            throw new IllegalStateException(("Something went wrong while retrieving crash " + crashId + " message.").toString());
         }
         return message;
      }

      // Large messages are read in chunks; the stack trace is cut once the configured limit is passed,
      // and the thread counters are then taken from the end of the message.
      long offset = 0L;
      StringBuilder builder;
      while (true) {
         boolean reached = this.limitReached;
         builder = this.messageBuilder;
         if (reached || offset >= messageLength) {
            break;
         }

         // For a 160000-character message the chunks start at 1, 50001, 100001 and 150001 with
         // lengths 50000, 50000, 50000 and 10000.
         long chunkEnd = offset + Math.min(messageLength - offset, 50000L);
         String chunk = getPartialMessage(session, crashId, 1L + offset, chunkEnd - offset);
         // The +14 skips the 14-character "stackTrace":" key, so counting starts at the first
         // character of its value.
         int stackTraceStart = StringsKt.indexOf(chunk, "\"stackTrace\":\"", 0, false) + 14;
         if (this.inStackTrace) {
            stackTraceStart = 0;
         }

         int chunkLength = chunk.length();
         for (int index = 0; index < chunkLength; index++) {
            char current = chunk.charAt(index);
            boolean isTab = current == '\\' && index + 1 < chunkLength && chunk.charAt(index + 1) == 't';
            // Only a quote or a backslash followed by t is counted; all other characters are
            // copied without counting. A quote ends the value and a count above the limit ends it
            // early; in both cases that character is not appended and the scan stops.
            if (index >= stackTraceStart && (isTab || current == '"')) {
               int count = ++this.charCount;
               if (current == '"' || count > ServiceLocator.getCrashesConfig().getStackTraceLimit()) {
                  this.limitReached = true;
                  this.inStackTrace = false;
                  break;
               }

               this.inStackTrace = true;
            }

            builder.append(current);
         }

         offset = chunkEnd;
      }

      // Closes the cut string value and its enclosing object before the thread counters are added.
      builder.append("\"},");

      Object tailResult;
      try {
         // Reads from position messageLength - 10000 to the end; passing messageLength as the
         // length only lets substr run to the message end.
         String tail = getPartialMessage(session, crashId, messageLength - 10000L, messageLength);
         tailResult = tail;
         appendThreadInfo(tail);
      } catch (Throwable e) {
         tailResult = kotlin.ResultKt.createFailure(e);
      }

      // If reading or matching the tail failed, a single "}" closes the JSON in place of the
      // counters.
      if ((tailResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) tailResult).exception : null) != null) {
         builder.append("}");
      }

      String result = builder.toString();
      // The shared builder and the reading state are cleared for later calls.
      builder.setLength(0);
      this.limitReached = false;
      this.inStackTrace = false;
      this.charCount = 0;
      return result;
   }
}
