/*
 * Fills one share template three ways and parses the array as user 1001, shown as Me. It checks
 * each share's like count, own like, liker names and look count.
 */
package com.daldaro.woosay.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.dao.CommentBean;
import com.daldaro.woosay.dao.SplendidBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The class-moments page parser: likes and looks of each share, counted from the id list; missing ones are zero. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ShareListParserTest {
	/**
	 * Written with single quotes, which become double quotes before parsing; the second
	 * placeholder adds the optional like and look fields.
	 */
	private static final String SHARE = "{'Shareid':'%s','VideosAddr':'','ShareContent':'c','ShareTime':'2024-05-06 10:00:00',"
			+ "'Title':'t','PhotosAddr':'/p.jpg','Userphotourl':'','UserName':'Wang Fang','UserID':'1001',"
			+ "'PhotoHeight':'480','PhotoWidth':'640'%s}";

	@Test
	public void likesAndLooksOfEachShare() {
		// Likers are id and name pairs joined by a bar and separated by commas. The user's own
		// pair is reported under the passed name Me, and LookCount 5 is taken as it is.
		String liked = String.format(SHARE, "s1", ",'Saygooduserids':'2002|Zhang Yu,1001|Wang Fang','LookCount':'5'");
		String plain = String.format(SHARE, "s2", "");
		// 11001 contains 1001 but is a different id.
		String likedByAnother = String.format(SHARE, "s3", ",'Saygooduserids':'11001|Li Lei'");
		List<?> shares = new ShareListParser().parseShares(("[" + liked + "," + plain + "," + likedByAnother + "]")
				.replace('\'', '"'), "100",
				"1001", "Me", "3");

		CommentBean first = ((SplendidBase) shares.get(0)).getComment();
		assertEquals(Integer.valueOf(2), first.getAgreeNum());
		assertTrue(first.isAgree());
		assertEquals("Zhang Yu,Me", first.getAgreeUserNames());
		assertEquals(Integer.valueOf(5), first.getLookCount());
		CommentBean second = ((SplendidBase) shares.get(1)).getComment();
		// With no likers and no LookCount, both counts are 0 and the user's like is false.
		assertEquals(Integer.valueOf(0), second.getAgreeNum());
		assertFalse(second.isAgree());
		assertEquals(Integer.valueOf(0), second.getLookCount());
		// a liker whose id only contains the user's id is someone else
		assertFalse(((SplendidBase) shares.get(2)).getComment().isAgree());
	}
}
