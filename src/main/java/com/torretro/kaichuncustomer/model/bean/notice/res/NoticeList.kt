package com.torretro.kaichuncustomer.model.bean.notice.res

/**
 *
 * @property createDate String 创建日期
 * @property id Int id
 * @property noticeContent String 公告内容
 * @property noticeSubTitle String 公告子标题
 * @property noticeTitle String 公告标题
 * @property backgroundUrl String 背景图
 * @property imageUrl String 封面图
 * @property noticeUrl String 网页链接
 */
data class NoticeList(
    var createDate: String,
    var id: Int,
    var noticeContent: String,
    var noticeSubTitle: String,
    var noticeTitle: String,
    var backgroundUrl:String,
    var imageUrl: String,
    var noticeUrl: String
)
