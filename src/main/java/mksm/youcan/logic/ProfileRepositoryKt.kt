/*
 * Preference keys under which ProfileRepository stores name, gender and age.
 */
@file:JvmName("ProfileRepositoryKt")

package mksm.youcan.logic

const val NAME_KEY = "name_key"

const val GENDER_KEY = "gender_key"

const val AGE_KEY = "age_key"
