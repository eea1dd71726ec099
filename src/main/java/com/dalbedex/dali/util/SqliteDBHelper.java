/*
 * Keeps a local SQLite store of quiz questions: it creates the dati_question table, fills it with
 * seed rows on first open, and turns rows back into DatiQuestion objects for callers. The
 * framework calls onCreate the first time getReadableDatabase or getWritableDatabase finds no
 * database file, and calls onUpgrade when DATABASE_VERSION is higher than the stored version. The
 * three read methods each open the readable database, run one query, and copy id, title, answer
 * and options A to D into a new DatiQuestion. Each closes its cursors before returning.
 * queryQuesHot returns a list, while nextQues and queryById return one question, or null when
 * nothing matches.
 */
package com.dalbedex.dali.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.dalbedex.dali.ui.vo.DatiQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SqliteDBHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes the helper call onUpgrade on existing installs, which drops the
     * table and seeds it again.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "mydatabase_dati2.db";
    SQLiteDatabase db=null;

    /**
     * Only records the name and version; the file is opened, and onCreate or onUpgrade run, on the
     * first getReadableDatabase call in the read methods below.
     */
    public SqliteDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Creates the table first, since every seed line inserts into it, then runs the seed
     * statements one at a time. The bigint id column gets SQLite INTEGER affinity, so quoted ids
     * such as '4001' are stored as the integer 4001.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite does not enforce the varchar lengths. Two-option questions store empty strings in
        // ques_opC and ques_opD, as row 4001 does.
        String createTable1 = "create table `dati_question` (\n" +
                "`id` bigint (20),\n" +
                "`ques_type` varchar (150),\n" +
                "`ques_subject` varchar (150),\n" +
                "`ques_title` varchar (3000),\n" +
                "`ques_answer` varchar (300),\n" +
                "`ques_opA` varchar (3000),\n" +
                "`ques_opB` varchar (3000),\n" +
                "`ques_opC` varchar (3000),\n" +
                "`ques_opD` varchar (3000),\n" +
                "`ques_analysis` varchar (3000),\n" +
                "`status` char (3),\n" +
                "`create_by` varchar (192),\n" +
                "`create_time` datetime ,\n" +
                "`update_by` varchar (192),\n" +
                "`update_time` datetime ,\n" +
                "`remark` varchar (192)\n" +
                ");";
        db.execSQL(createTable1);
        // Each line holds one complete INSERT statement
        String insert2 = "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4001', '常识', '生活', '人呼吸离不开什么？', 'A', 'A、空气', 'B、尿素', '', '', '', '0', '', '2024-07-14 23:14:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4002', '常识', '生活', '鱼生活在什么中？', 'A', 'A、水', 'B、空气', '', '', '', '0', '', '2024-07-14 23:15:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4003', '常识', '生活', '人每天需要喝什么？', 'B', 'A、果汁', 'B、水', '', '', '', '0', '', '2024-07-14 23:16:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4004', '常识', '生活', '手机用来做什么？', 'A', 'A、通讯', 'B、睡觉', '', '', '', '0', '', '2024-07-14 23:17:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4005', '常识', '生活', '植物需要什么才能生长？', 'A', 'A、水', 'B、尿素', '', '', '', '0', '', '2024-07-14 23:18:00', NULL, NULL, NULL);" ;
        // These rows fill all four options, and each answer letter matches the prefix of one
        // option; for example, row 3010 has answer B and its ques_opB starts with "B、".
        String insert1 = "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('3009', '娱乐', '常识', '哪个动物被称为人类最好的朋友？', 'A', 'A、狗', 'B、猫', 'C、兔子', 'D、乌龟', '', '0', '', '2024-07-14 22:59:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('3010', '娱乐', '常识', '中国人最喜欢喝哪种饮料？', 'B', 'A、牛奶', 'B、茶', 'C、汽水', 'D、橙汁', '', '0', '', '2024-07-14 23:00:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('3011', '娱乐', '常识', '哪一部电影讲述了一只小丑的故事？', 'C', 'A、超人', 'B、蝙蝠侠', 'C、小丑', 'D、蜘蛛侠', '', '0', '', '2024-07-14 23:01:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('3012', '娱乐', '常识', '在哪种情况下，你可以看到彩虹？', 'D', 'A、下雪', 'B、阴天', 'C、夜晚', 'D、下雨后阳光出现', '', '0', '', '2024-07-14 23:02:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('3015', '娱乐', '常识', '哪种水果富含维生素C？', 'C', 'A、苹果', 'B、香蕉', 'C、橙子', 'D、葡萄', '', '0', '', '2024-07-14 23:05:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('3018', '娱乐', '常识', '世界上最大的陆地动物是什么？', 'B', 'A、长颈鹿', 'B、大象', 'C、北极熊', 'D、河马', '', '0', '', '2024-07-14 23:08:00', NULL, NULL, NULL);";
        String insert3 = "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4006', '常识', '生活', '太阳从哪边升起？', 'A', 'A、东边', 'B、西边', '', '', '', '0', '', '2024-07-14 23:19:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4007', '常识', '生活', '牛奶是由什么动物产的？', 'A', 'A、牛', 'B、羊', '', '', '', '0', '', '2024-07-14 23:20:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4008', '常识', '生活', '新能源汽车主要由什么提供动力？', 'B', 'A、汽油', 'B、电池', '', '', '', '0', '', '2024-07-14 23:21:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4009', '常识', '生活', '彩虹有几种颜色？', 'A', 'A、7种', 'B、17种', '', '', '', '0', '', '2024-07-14 23:22:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4010', '常识', '生活', '天气热时，人们通常穿什么？', 'B', 'A、厚衣服', 'B、轻薄衣服', '', '', '', '0', '', '2024-07-14 23:23:00', NULL, NULL, NULL);";
        String insert4="INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4012', '常识', '生活', '地球是围绕什么星体转的？', 'A', 'A、太阳', 'B、月亮', '', '', '', '0', '', '2024-07-14 23:25:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4013', '常识', '生活', '鸟类用什么身体部位飞翔？', 'A', 'A、翅膀', 'B、鼻子', '', '', '', '0', '', '2024-07-14 23:26:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4014', '常识', '生活', '冰的融化会变成什么？', 'A', 'A、水', 'B、蒸汽', '', '', '', '0', '', '2024-07-14 23:27:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4016', '常识', '生活', '太阳从哪个方向升起？', 'A', 'A、东', 'B、西', 'C、南', 'D、北', '', '0', '', '2024-07-14 23:29:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4017', '常识', '生活', '世界上最大的陆生动物是什么？', 'B', 'A、马', 'B、大象', 'C、狮子', 'D、长颈鹿', '', '0', '', '2024-07-14 23:30:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4018', '常识', '生活', '冰淇淋的主要成分是什么？', 'C', 'A、水', 'B、果汁', 'C、奶', 'D、糖', '', '0', '', '2024-07-14 23:31:00', NULL, NULL, NULL);  \n" +
                "INSERT INTO `dati_question` (`id`, `ques_type`, `ques_subject`, `ques_title`, `ques_answer`, `ques_opA`, `ques_opB`, `ques_opC`, `ques_opD`, `ques_analysis`, `status`, `create_by`, `create_time`, `update_by`, `update_time`, `remark`) VALUES   ('4019', '常识', '生活', '植物需要什么来进行光合作用？', 'D', 'A、氧气', 'B、二氧化碳', 'C、水', 'D、阳光', '', '0', '', '2024-07-14 23:32:00', NULL, NULL, NULL);";
        // The chunks are joined with newline separators because the last statement of each chunk
        // has no trailing newline; without a separator, two statements would share one piece after
        // the split below.
        String allInserts = insert2 + " \n" + insert1 + "  \n" + insert3 + "\n" + insert4 + Log.d("执行插入语句","===>");
        // execSQL runs a single statement per call, so the script is split on newlines into one
        // INSERT per piece; pieces keep their trailing spaces, which SQLite ignores.
        String[] sqls= allInserts.split("\n");
        for (String s :sqls) {
            // isEmpty only rejects null or zero-length text, so a piece made only of spaces would
            // still reach execSQL.
            if (!StringUtils.isEmpty(s)){
                Log.i("sql",s);
                // A statement that fails throws out of onCreate, so the rows after it are not
                // inserted.
                db.execSQL(s);
            }
        }
    }

    /**
     * Discards every stored row, including anything written after seeding, then rebuilds from the
     * same seed SQL; oldVersion and newVersion are not consulted.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 数据库升级逻辑
        db.execSQL("DROP TABLE IF EXISTS dati_question");
        // Reusing onCreate keeps the schema and seed rows the same for fresh installs and upgraded
        // ones.
        onCreate(db);
    }

    /**
     * Suppresses lint's warning that getColumnIndex can return -1; every column name read here and
     * in the two methods below exists in the table created in onCreate.
     */
    @SuppressLint("Range")
    public List<DatiQuestion> queryQuesHot(){
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        List<DatiQuestion> list=new ArrayList<>();
        // The null arguments select every column of every row with no filter, and the last
        // argument is the LIMIT, so at most five rows come back; with no ORDER BY, SQL does not
        // fix which five. An empty table gives an empty list, never null.
        Cursor cursor = sqLiteDatabase.query("dati_question", null, null, null, null,null,null,"5");
        // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
        // loop ends when no row is left.
        while (cursor.moveToNext()){
            // getInt is enough for the seeded ids, such as 4001, even though the column is bigint;
            // ques_type, ques_subject and ques_analysis are never read.
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String quesTitle = cursor.getString(cursor.getColumnIndex("ques_title"));
            String quesAnswer = cursor.getString(cursor.getColumnIndex("ques_answer"));
            String quesOpA = cursor.getString(cursor.getColumnIndex("ques_opA"));
            String quesOpB = cursor.getString(cursor.getColumnIndex("ques_opB"));
            // For two-option rows such as 4001, options C and D come back as empty strings, not
            // null.
            String quesOpC = cursor.getString(cursor.getColumnIndex("ques_opC"));
            String quesOpD = cursor.getString(cursor.getColumnIndex("ques_opD"));
            DatiQuestion datiQuestion=new DatiQuestion();
            datiQuestion.setId(id);
            datiQuestion.setQuesTitle(quesTitle);
            datiQuestion.setQuesOpa(quesOpA);
            datiQuestion.setQuesOpb(quesOpB);
            datiQuestion.setQuesOpc(quesOpC);
            datiQuestion.setQuesOpd(quesOpD);
            datiQuestion.setQuesAnswer(quesAnswer);
            list.add(datiQuestion);
        }
        // The list is fully built before the cursor is closed, so callers never hold a cursor.
        cursor.close();
        return list;
    }

    /**
     * Picks a random row with two queries: a COUNT, then LIMIT 1 OFFSET k with k drawn below that
     * count.
     */
    @SuppressLint("Range")
    public DatiQuestion nextQues() {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor countCursor = sqLiteDatabase.rawQuery("SELECT COUNT(*) FROM dati_question", null);
        if (countCursor.moveToFirst()) {
            int count = countCursor.getInt(0);
            // An empty table skips the draw, because nextInt(0) throws IllegalArgumentException.
            if (count > 0) {
                // 生成一个随机偏移量
                Random random = new Random();
                // nextInt(count) returns 0 to count-1; with 10 rows, for example, offsets 0 to 9
                // each select one row and none runs past the end.
                int randomOffset = random.nextInt(count);
                // 根据随机偏移量查询一条随机记录
                Cursor cursor = sqLiteDatabase.rawQuery("SELECT *  FROM dati_question   LIMIT 1 OFFSET ?", new String[]{String.valueOf(randomOffset)});
                // If rows are removed between the count and this query, the offset can pass the
                // last row; moveToFirst then returns false and the method falls through to return
                // null.
                if (cursor.moveToFirst()) {
                    int id = cursor.getInt(cursor.getColumnIndex("id"));
                    String quesTitle = cursor.getString(cursor.getColumnIndex("ques_title"));
                    String quesAnswer = cursor.getString(cursor.getColumnIndex("ques_answer"));
                    String quesOpA = cursor.getString(cursor.getColumnIndex("ques_opA"));
                    String quesOpB = cursor.getString(cursor.getColumnIndex("ques_opB"));
                    String quesOpC = cursor.getString(cursor.getColumnIndex("ques_opC"));
                    String quesOpD = cursor.getString(cursor.getColumnIndex("ques_opD"));
                    DatiQuestion datiQuestion = new DatiQuestion();
                    datiQuestion.setId(id);
                    datiQuestion.setQuesTitle(quesTitle);
                    datiQuestion.setQuesOpa(quesOpA);
                    datiQuestion.setQuesOpb(quesOpB);
                    datiQuestion.setQuesOpc(quesOpC);
                    datiQuestion.setQuesOpd(quesOpD);
                    datiQuestion.setQuesAnswer(quesAnswer);
                    // Both cursors are closed here because this early return skips the closes
                    // further down.
                    cursor.close();
                    countCursor.close();
                    return datiQuestion;
                }
                // Closes the offset cursor on a miss; the count cursor is still open and is closed
                // below.
                cursor.close();
            }
        }
        // 关闭计数游标
        countCursor.close();
        // Null means the table was empty, the count query gave no row, or the random offset found
        // no row.
        return null;
    }

    /**
     * Looks up one question by its id and returns null when no row matches.
     */
    @SuppressLint("Range")
    public DatiQuestion queryById(String quesId) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String sql="SELECT * FROM dati_question where id = ?";
        // quesId is bound as text, but the id column has INTEGER affinity, so SQLite converts text
        // like '4001' to a number before comparing, and it matches the stored 4001. Non-numeric
        // text matches nothing, and a null quesId becomes the text "null" through String.valueOf,
        // so both give null.
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(quesId)});
        // Only the first row is used; id is not declared unique, so if ids repeat, the first row
        // SQLite returns wins.
        if (cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String quesTitle = cursor.getString(cursor.getColumnIndex("ques_title"));
            String quesAnswer = cursor.getString(cursor.getColumnIndex("ques_answer"));
            String quesOpA = cursor.getString(cursor.getColumnIndex("ques_opA"));
            String quesOpB = cursor.getString(cursor.getColumnIndex("ques_opB"));
            String quesOpC = cursor.getString(cursor.getColumnIndex("ques_opC"));
            String quesOpD = cursor.getString(cursor.getColumnIndex("ques_opD"));
            DatiQuestion datiQuestion = new DatiQuestion();
            datiQuestion.setId(id);
            datiQuestion.setQuesTitle(quesTitle);
            datiQuestion.setQuesOpa(quesOpA);
            datiQuestion.setQuesOpb(quesOpB);
            datiQuestion.setQuesOpc(quesOpC);
            datiQuestion.setQuesOpd(quesOpD);
            datiQuestion.setQuesAnswer(quesAnswer);
            cursor.close();
            return datiQuestion;
        }
        cursor.close();
        // Reached when no row has the given id; the cursor is closed on this path too.
        return null;
    }

}
