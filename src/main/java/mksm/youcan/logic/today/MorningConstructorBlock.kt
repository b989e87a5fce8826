/*
 * A stateless singleton today block; identity checks suffice because only one instance exists.
 */
package mksm.youcan.logic.today

object MorningConstructorBlock : TodayCourseBlock()
